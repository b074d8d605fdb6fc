/*
 * Gson object constructor that allocates rawType through UnsafeAllocator. No constructor or field
 * initializer of that type runs, so fields start at their default values.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.Type;

/**
 * Creates new instances of the raw type through {@link UnsafeAllocator}.
 */
public class NoArgsInstanceCreator implements ObjectConstructor {
    public final ConstructorConstructor gson;
    public final Class<?> rawType;
    public final Type type;

    public final UnsafeAllocator allocator = UnsafeAllocator.create();

    public NoArgsInstanceCreator(ConstructorConstructor gson, Class<?> rawType, Type type) {
        this.gson = gson;
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    public Object construct() {
        try {
            return allocator.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + type + ". "
                    + "Register an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
