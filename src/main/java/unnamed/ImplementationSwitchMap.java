/*
 * Maps each RuntimeConfig.Implementation ordinal to a switch case number: JAVA to 1, NATIVE to 2,
 * and any other constant left at 0. The NoSuchFieldError guards let the table still load if either
 * constant is absent at runtime.
 */
package unnamed;

public class ImplementationSwitchMap {
    public static final int[] $SwitchMap$unnamed$RuntimeConfig$Implementation = new int[RuntimeConfig.Implementation.values().length];

    static {
        try {
            $SwitchMap$unnamed$RuntimeConfig$Implementation[RuntimeConfig.Implementation.JAVA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RuntimeConfig$Implementation[RuntimeConfig.Implementation.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
