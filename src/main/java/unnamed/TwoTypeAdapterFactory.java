package unnamed;

import com.google.gson.reflect.TypeToken;

public final class TwoTypeAdapterFactory implements GP {

    public final Class firstType;
    public final Class secondType;
    public final FP adapter;

    public TwoTypeAdapterFactory(Class firstType, Class secondType, FP adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> FP<T> a(nP gson, TypeToken<T> type) {
        Class<? super T> requestedType = type.getRawType();
        // Raw types are matched by identity only, so subclasses of either type get null and fall
        // through to other factories.
        return (requestedType == firstType || requestedType == secondType) ? adapter : null;
    }

    @Override public String toString() {
        return "Factory[type=" + firstType.getName() + "+" + secondType.getName() + ",adapter=" + adapter + "]";
    }
}
