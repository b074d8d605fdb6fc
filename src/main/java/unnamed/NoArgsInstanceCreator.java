package unnamed;

import java.lang.reflect.Type;

/**
 * Creates new instances of the raw type through {@link rQ}.
 */
public class NoArgsInstanceCreator implements kQ {
    public final bQ gson;
    public final Class<?> rawType;
    public final Type type;

    /**
     * One allocator is obtained per creator and reused for every instance.
     */
    public final rQ allocator = rQ.a();

    public NoArgsInstanceCreator(bQ gson, Class<?> rawType, Type type) {
        this.gson = gson;
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    public Object a() {
        try {
            // Any exception is rethrown unchecked and names the full requested type, not just the
            // raw class.
            return allocator.c(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + type + ". "
                    + "Register an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
