package unnamed;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Modifier;

/**
 * Base of the allocators that make instances without calling a constructor, with the check that
 * Gson's own UnsafeAllocator keeps package-private.
 */
public abstract class InstanceAllocator extends UnsafeAllocator {

    /** Fails for an interface or an abstract class, which cannot be instantiated. */
    public static void assertInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.getName());
        }
    }
}
