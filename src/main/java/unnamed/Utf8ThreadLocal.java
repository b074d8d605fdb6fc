/*
 * Gives each thread, on its first get, its own reference to the UTF-8 Charset.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Utf8ThreadLocal extends ThreadLocal<Object> {

    @Override
    public final Object initialValue() {
        return Charset.forName("UTF-8");
    }
}
