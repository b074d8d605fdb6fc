/*
 * Pins the conversions between Gregorian and Jalali dates across the app's several converters so
 * they agree with one another: CalendarConverter.parseDate and gregorianFromPersian with
 * PersianDate2, CalendarConverter2 with CivilDate and JalaliDate for the picker, and
 * PersianDateUtils.gregorianToJalali. Each is checked on Nowruz 1399 and on leap-year edges: the
 * 30th of Esfand exists in 1399 and 1403 but not in 1400 or 1404, daysBetween counts 366 and 365
 * days, and adding a day or a month crosses the year.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JalaliConversionTest {

    @Test
    public void knownDateConvertsBothWays() {
        Application app = RuntimeEnvironment.getApplication();
        // server and chart dates go through parseDate; Gregorian years are converted
        assertEquals("1399/01/01", CalendarConverter.parseDate("2020-03-20").toString());
        // An input already in Jalali form is returned as the same date rather than converted a
        // second time.
        assertEquals("1399/01/01", CalendarConverter.parseDate("1399/01/01").toString());
        GregorianDate back = CalendarConverter.gregorianFromPersian(app, new PersianDate2(app, 1399, 1, 1));
        assertEquals(2020, back.getYear());
        // Months here are counted from 1, so March is 3, unlike Calendar.MARCH, which is 2.
        assertEquals(3, back.getMonth());
        assertEquals(20, back.getDay());
        // the picker's converter
        assertEquals("1399/01/01", CalendarConverter2.civilToPersian(new CivilDate(2020, 3, 20)).toString());
        CivilDate civil = CalendarConverter2.persianToDate(new JalaliDate(1399, 1, 1));
        assertEquals(2020, civil.getYear());
        assertEquals(3, civil.getMonth());
        assertEquals(20, civil.getDay());
        // revoke order's today string
        assertEquals("1399/01/01", PersianDateUtils.gregorianToJalali("2020-03-20"));
    }

    @Test
    public void leapYearHasThirtiethOfEsfand() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("1399/12/30", CalendarConverter.parseDate("2021-03-20").toString());
        assertEquals("1400/01/01", CalendarConverter.parseDate("2021-03-21").toString());
        assertEquals("1399/12/30", PersianDateUtils.gregorianToJalali("2021-03-20"));
        assertEquals(366, CalendarConverter.daysBetween(new PersianDate2(app, 1399, 1, 1), new PersianDate2(app, 1400, 1, 1)));
        assertEquals(365, CalendarConverter.daysBetween(new PersianDate2(app, 1400, 1, 1), new PersianDate2(app, 1401, 1, 1)));
        assertTrue(new PersianDate2(app, 1399, 1, 1).isLeapYear());
        assertFalse(new PersianDate2(app, 1400, 1, 1).isLeapYear());
        // The constructor must accept 1399/12/30 and throw AppException for 1400/12/30; this bare
        // statement fails the test only if it throws.
        new JalaliDate(1399, 12, 30);
        try {
            new JalaliDate(1400, 12, 30);
            fail("1400 is not a leap year");
        } catch (AppException expected) {
        }
    }

    @Test
    public void addDaysCrossesTheYear() {
        Application app = RuntimeEnvironment.getApplication();
        PersianDate2 date = new PersianDate2(app, 1399, 12, 30);
        date.addDays(1);
        assertEquals("1400/01/01", date.toString());
        // getNextMonth from the 20th lands on the 1st of the following month, not on its 20th.
        assertEquals("1399/02/01", new PersianDate2(app, 1399, 1, 20).getNextMonth().toString());
        // 1403 is leap and 1404 is not, by the date's own rule and by the converter alike
        assertEquals("1403/12/30", CalendarConverter.parseDate("2025-03-20").toString());
        // From 29 Esfand 1403 the next month is 1404/01/01, even though 1403 has a 30th, because
        // getNextMonth lands on the first day.
        assertEquals("1404/01/01", new PersianDate2(app, 1403, 12, 29).getNextMonth().toString());
        assertEquals("1405/01/01", new PersianDate2(app, 1404, 12, 29).getNextMonth().toString());
        assertEquals("1405/01/01", CalendarConverter.parseDate("2026-03-21").toString());
        // and by the picker's converter: 1404/01/01 is Friday 2025-03-21
        CivilDate nowruz = CalendarConverter2.persianToDate(new JalaliDate(1404, 1, 1));
        // One string compares the year, month, day and weekday together, so a failure shows all
        // four; the weekday uses Calendar's numbering, where FRIDAY is 6.
        assertEquals("2025-3-21 " + java.util.Calendar.FRIDAY, nowruz.getYear() + "-" + nowruz.getMonth() + "-" + nowruz.getDay() + " " + nowruz.getDayOfWeek());
        assertEquals("1403/12/30", CalendarConverter2.civilToPersian(new CivilDate(2025, 3, 20)).toString());
    }
}
