/*
 * Case-insensitive match against the stored text that also accepts the stored text without one
 * trailing carriage return. For example, a stored "Yes" plus a carriage return matches "yes";
 * matches compares text only.
 */
package unnamed;

public class StringMatcher {
    public static String CARRIAGE_RETURN = "\r";
    public final String text;
    public final float minValue, maxValue;

    public StringMatcher(String text, float from, float to) {
        this.text = text;
        this.minValue = from;
        this.maxValue = to;
    }

    public boolean matches(String text) {
        if (this.text.equalsIgnoreCase(text))
            return true;
        if (this.text.endsWith(CARRIAGE_RETURN) &&
                this.text.substring(0, this.text.length() - 1).equalsIgnoreCase(text))
            return true;
        return false;
    }
}
