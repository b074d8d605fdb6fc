/*
 * Gson factory that hands out one shared adapter when the requested raw type is exactly firstType
 * or secondType, and null otherwise so Gson moves on to its next factory.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class TwoTypeAdapterFactory implements TypeAdapterFactory {

    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public TwoTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> requestedType = type.getRawType();
        // Identity comparison, so subclasses of either class don't match; the unchecked cast lets
        // the one raw adapter serve both types.
        return (requestedType == firstType || requestedType == secondType) ? adapter : null;
    }

    @Override public String toString() {
        return "Factory[type=" + firstType.getName() + "+" + secondType.getName() + ",adapter=" + adapter + "]";
    }
}
