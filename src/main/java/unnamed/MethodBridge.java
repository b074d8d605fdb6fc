/*
 * Creates instances by reflectively calling a stored method with the requested class and
 * Object.class, after assertInstantiable has checked the class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodBridge extends InstanceAllocator {
  public final Method method;

  public MethodBridge(Method method) {
    this.method = method;
  }

  @Override
  public <T> T newInstance(Class<T> originalRawClass) throws Exception {
    InstanceAllocator.assertInstantiable(originalRawClass);
    // A null receiver requires a static method; invoking an instance method this way throws
    // NullPointerException.
    return (T) method.invoke(null, originalRawClass, Object.class);
  }
}
