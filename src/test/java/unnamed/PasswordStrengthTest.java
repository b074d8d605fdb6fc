/*
 * Checks PasswordStrength.evaluate on sample passwords. Eight characters is still WEAK even though
 * it mixes letters, digits and symbols, and ten letters and digits without a symbol stop at
 * MEDIUM. With letters, a digit and a symbol the grade rises with length: 9 characters give GOOD,
 * 17 give STRONG and 22 give VERY_STRONG.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordStrengthTest {

    @Test
    public void shortPasswordIsWeakWhateverItHolds() {
        assertEquals(PasswordStrength.WEAK, PasswordStrength.evaluate("a1!b2@c3"));
    }

    @Test
    public void longPasswordMissingARequiredClassIsOnlyMedium() {
        assertEquals(PasswordStrength.MEDIUM, PasswordStrength.evaluate("abcdefgh12"));
    }

    @Test
    public void longPasswordWithSymbolDigitAndLetterGrowsWithLength() {
        assertEquals(PasswordStrength.GOOD, PasswordStrength.evaluate("abcdef1!x"));
        assertEquals(PasswordStrength.STRONG, PasswordStrength.evaluate("abcdefgh1!abcdefg"));
        assertEquals(PasswordStrength.VERY_STRONG, PasswordStrength.evaluate("abcdefgh1!abcdefghijkl"));
    }
}
