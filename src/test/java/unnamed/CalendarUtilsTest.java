/*
 * Checks CalendarUtils with the app's raw events file and the Persian ("fa") calendar data loaded:
 * month titles, weekday names, Persian digits, which dates the events mark as holidays, and the
 * events listed for a day. Before each test, setUp clears the singleton, then loads the events and
 * the calendar data in that order, so every test starts from a newly filled instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rh.fund.R;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarUtilsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the static instance keeps getInstance below from handing back the object that
        // an earlier test filled.
        CalendarUtils.instance = null;
        // as FundApplication.onCreate and CalendarUtils.init load them
        CalendarUtils.getInstance().loadEvents(app.getResources().openRawResource(R.raw.events));
        CalendarUtils.getInstance().loadCalendarData("fa", app);
    }

    @Test
    public void titleAndWeekdayInPersian() {
        CalendarUtils utils = CalendarUtils.getInstance();
        assertEquals("اسفند ۱۳۹۹", utils.formatTitle(new JalaliDate(1399, 12, 1), app));
        assertEquals("فروردین ۱۴۰۰", utils.formatTitle(new JalaliDate(1400, 1, 1), app));
        // 2020-03-20 was a Friday
        assertEquals("جمعه", utils.getDayOfWeekName(new JalaliDate(1399, 1, 1)));
        assertEquals(Calendar.FRIDAY, new JalaliDate(1399, 1, 1).getDayOfWeek());
        assertEquals("۲۵", CalendarUtils.formatNumber(25, utils.getDayNames(app)));
    }

    @Test
    public void holidaysOfTheEventsFileAreMarked() {
        CalendarUtils utils = CalendarUtils.getInstance();
        assertTrue(utils.isHolidayDate(new JalaliDate(1399, 1, 1)));
        assertTrue(utils.isHolidayDate(new JalaliDate(1400, 11, 22)));
        // The fifth of Farvardin is expected to be an ordinary day, so only the dates the events
        // file marks count as holidays, not whole ranges around them.
        assertFalse(utils.isHolidayDate(new JalaliDate(1399, 1, 5)));
        // Eid al-Fitr 1441 (1 Shawwal), a lunar holiday, fell on 1399/03/04
        assertTrue(utils.isHolidayDate(new JalaliDate(1399, 3, 4)));
        assertFalse(utils.isHolidayDate(new JalaliDate(1399, 3, 8)));
    }

    @Test
    public void eventsOfADayThatIsThe31stOfAGregorianMonth() {
        // 1399/01/12 = 2020-03-31
        assertTrue(CalendarUtils.getInstance().getEvents(new JalaliDate(1399, 1, 12)).toString().contains("روز جمهوری اسلامی"));
    }
}
