package unnamed;

import android.graphics.Typeface;

/**
 * The app's regular and bold typefaces, loaded once by FundApplication.
 */
public final class FontCache {
    public static Typeface regular;
    public static Typeface bold;

    private FontCache() {
    }
}
