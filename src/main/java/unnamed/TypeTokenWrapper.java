package unnamed;

import com.google.gson.reflect.TypeToken;

/** TypeToken subclass that keeps a reference to its {@link TypeTokenOwner}. */
public class TypeTokenWrapper extends TypeToken<Object> {

    /**
     * Keeps the owner reachable from the token.
     */
    public final TypeTokenOwner delegate;

    public TypeTokenWrapper(TypeTokenOwner delegate) {
        this.delegate = delegate;
    }
}
