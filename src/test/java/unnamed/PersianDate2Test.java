/*
 * Checks that PersianDate2.getMonthName picks the month name by the date's own month number, using
 * the first and the last month of 1403.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersianDate2Test {
    @Test
    public void monthNameComesFromTheMonthArrayByMonthNumber() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("فروردین", new PersianDate2(app, 1403, 1, 5).getMonthName());
        assertEquals("اسفند", new PersianDate2(app, 1403, 12, 1).getMonthName());
    }
}
