package unnamed;

/**
 * Converts one Persian (Jalali) year, month and day to the Gregorian date, counting through the
 * Julian day number as CalendarConverter2 does, so the two directions agree.
 */
public class PersianToGregorianConverter {
    public final int year;
    public final int month;
    public final int day;

    public PersianToGregorianConverter(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public ConvertedDate convert() {
        CivilDate civil = CalendarConverter2.julianDayToGregorian(CalendarConverter2.persianToJulianDay(year, month, day));
        return new ConvertedDate(civil.getYear(), civil.getMonth(), civil.getDay());
    }
}
