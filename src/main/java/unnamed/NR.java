/*
 * Holds an object-to-object map in c and a shared instance b backed by an immutable empty map. a
 * keeps the protobuf Extension class, or null when that class cannot be loaded.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NR {
    public final static Class<?> a;
    public final static NR b;
    public final Map<Object, Object> c;
    
    static {
        a = b();
        b = new NR(true);
    }
    
    public NR() {
        this.c = new HashMap<>();
    }
    
    public NR(final boolean empty) {
        // Collections.emptyMap is immutable, so any put through c on this instance throws
        // UnsupportedOperationException.
        this.c = Collections.emptyMap();
    }
    
    public static NR a() {
        return NR.b;
    }
    
    public static Class<?> b() {
        try {
            return Class.forName("com.google.protobuf.Extension");
        }
        catch (ClassNotFoundException ex) {
            return null;
        }
    }
}
