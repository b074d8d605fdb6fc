/*
 * Rates a password into five levels, each with a message string, a color resource and a numeric
 * level. evaluate scans the characters once for symbol, digit, upper and lower case, then grades
 * by length and by the REQUIRE_ switches: short passwords are WEAK, long ones missing a required
 * class are MEDIUM, and complete ones rise to GOOD, STRONG or VERY_STRONG with length.
 */
package unnamed;

import android.content.Context;

import com.rh.fund.R;

public enum PasswordStrength {
    WEAK(R.string.password_strength_weak, R.color.trusteeProfit, 0),
    MEDIUM(R.string.password_strength_medium, R.color.trustee, 1),
    GOOD(R.string.password_strength_good, R.color.my_unit_color, 2),
    STRONG(R.string.password_strength_good, R.color.green_triangle, 3),
    VERY_STRONG(R.string.password_strength_very_strong, R.color.fund_manager, 4);

    public static int MIN_LENGTH = 8;
    public static int MAX_LENGTH_FOR_STRONG = 15;

    public static boolean REQUIRE_SYMBOL = true;
    public static boolean REQUIRE_DIGIT = true;
    public static boolean REQUIRE_LOWERCASE = true;
    public static boolean REQUIRE_UPPERCASE = false;

    public int colorResId;
    public int messageResId;
    public int level;

    PasswordStrength(int message, int colorRef, int passwordLevel) {
        this.messageResId = message;
        this.colorResId = colorRef;
        this.level = passwordLevel;
    }

    public CharSequence getLabel(Context context) {
        return context.getText(messageResId);
    }

    public int getLevel() {
        return level;
    }

    public int getColor() {
        return colorResId;
    }

    public static PasswordStrength evaluate(String password){
        boolean hasSpecialChar = false;
        boolean hasDigit = false;
        boolean hasUpperCase = false;
        boolean hasLowerCase = false;

        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);

            // Any character that is neither letter nor digit counts as a symbol; the else-if chain
            // runs at most one branch per character.
            if (!hasSpecialChar && !Character.isLetterOrDigit(c)){
                hasSpecialChar = true;
            }
            else if (!hasDigit && Character.isDigit(c)){
                hasDigit = true;
            }
            else if (!hasUpperCase || !hasLowerCase){
                if (Character.isUpperCase(c)){
                    hasUpperCase = true;
                }
                else if (Character.isLowerCase(c)) {
                    hasLowerCase = true;
                }
            }
        }

        int evaluateLevel = 0;
        // Length must exceed MIN_LENGTH, so eight characters or fewer always give WEAK.
        if (password.length() > MIN_LENGTH){
            if ( (REQUIRE_SYMBOL && !hasSpecialChar)  ||
                    (REQUIRE_UPPERCASE && !hasUpperCase) ||
                    (REQUIRE_LOWERCASE && !hasLowerCase) ||
                    (REQUIRE_DIGIT && !hasDigit)){
                evaluateLevel = 1;
            }
            else {
                // Example: "abcdefgh1!" has ten characters, a symbol, a digit and lower case, so
                // it reaches level 2, GOOD; uppercase is not required by default.
                evaluateLevel = password.length() > MAX_LENGTH_FOR_STRONG ? 3 : 2;
            }
        }

        switch (evaluateLevel){
            default:
            case 0:
                return WEAK;
            case 1:
                return MEDIUM;
            case 2:
                return GOOD;
            case 3:
                // Level 3 with 20 or more characters falls through to VERY_STRONG; 16 to 19
                // characters give STRONG.
                if (password.length() < 20)
                    return STRONG;
            case 4:
                return VERY_STRONG;
        }
    }
}
