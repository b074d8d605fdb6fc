/*
 * Shares one instance through INSTANCE and getInstance; a passes its element to TN.a and returns
 * that result.
 */
package unnamed;

/**
 * Singleton that implements RK
 */
public final class ConverterSingleton implements RK {
    public static final ConverterSingleton INSTANCE = new ConverterSingleton();

    public static RK getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(OK element) {
        return TN.a(element);
    }
}
