package unnamed;

import java.lang.reflect.Type;

    /**
     * Builds a value for the requested reflected type; implementations decide how.
     */
    public interface TypeCreator<T> {
        /*
         * Creates an instance of the given type
         */
        T create(Type type);
    }
