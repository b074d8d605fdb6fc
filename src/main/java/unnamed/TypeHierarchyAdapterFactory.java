package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Factory of a type-hierarchy adapter: serves {@link #adapter} for the class and its subclasses,
 * checking the type of each value read (see {@link TypeCheckingAdapter}).
 */
public final class TypeHierarchyAdapterFactory implements TypeAdapterFactory {
    public final Class<?> clazz;
    public final TypeAdapter adapter;

    public TypeHierarchyAdapterFactory(Class<?> clazz, TypeAdapter adapter) {
        this.clazz = clazz;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> requestedType = typeToken.getRawType();
        return clazz.isAssignableFrom(requestedType) ? new TypeCheckingAdapter(this, requestedType) : null;
    }
}
