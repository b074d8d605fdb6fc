/*
 * Builds objects by calling a stored static method with the requested class and a fixed int
 * argument, after the inherited assertInstantiable check; the method's return value is cast
 * unchecked to T.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethodCreator extends InstanceAllocator {

    public final Method method;
    public final int argument;

    public ReflectiveMethodCreator(Method method, int argument) { this.method = method; this.argument = argument; }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T newInstance(Class<T> targetType) throws Exception {
        assertInstantiable(targetType);
        return (T) method.invoke(null, targetType, argument);
    }
}
