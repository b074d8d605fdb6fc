/*
 * Reads a string flag value from SharedPreferences under the key g, and returns string input
 * unchanged through a(String).
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class PhenotypeStringFlag extends ul {
    public PhenotypeStringFlag(El config, String name, String defaultValue) {
        super(config, name, defaultValue, null);
    }

    @Override
    public final Object a(SharedPreferences prefs) {
        return getString(prefs);
    }

    @Override
    public final Object a(String value) {
        return value;
    }

    public final String getString(SharedPreferences prefs) {
        try {
            // A missing key yields null; a stored value of another type throws ClassCastException,
            // which is logged and also yields null.
            return prefs.getString(g, null);
        } catch (ClassCastException e) {
            String valueOf = String.valueOf(g);
            Log.e("PhenotypeFlag", valueOf.length() != 0 ? "Invalid string value in SharedPreferences for ".concat(valueOf) : new String("Invalid string value in SharedPreferences for "), e);
            return null;
        }
    }
}
