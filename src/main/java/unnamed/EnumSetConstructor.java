/*
 * Gives Gson an empty EnumSet to fill when deserializing a parameterized EnumSet type. The enum
 * class is taken from the first type argument.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.JsonIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetConstructor implements ObjectConstructor {
    public final ConstructorConstructor factory;
    public final Type type;

    public EnumSetConstructor(ConstructorConstructor constructorFactory, Type type) {
        this.factory = constructorFactory;
        this.type = type;
    }

    @Override
    public Object construct() {
        if (this.type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) this.type).getActualTypeArguments()[0];
            // Only a plain class argument works. EnumSet<Color> gives EnumSet.noneOf(Color.class),
            // while a wildcard or type-variable argument such as EnumSet<? extends E> is rejected
            // with JsonIOException.
            if (elementType instanceof Class<?>) {
                return EnumSet.noneOf((Class) elementType);
            }
            throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
        }
        // A raw EnumSet has no type argument to supply the element class, so it is rejected as
        // well.
        throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
    }
}
