/*
 * Holds a Gregorian year, month (1 to 12) and day, and converts to and from java.util.Calendar,
 * whose months are 0-based. Days are checked against the length of the month, with leap years
 * taken into account for February.
 */
package unnamed;

import java.util.Calendar;

/**
 * A Gregorian date with a 1-based month.
 */
public class GregorianDate2 extends DateBase {
    public int year, month, day;

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public void setYear(int y) {
        year = y;
    }

    @Override
    public int getMonth() {
        return month;
    }
    
    @Override
    public int getDay() {
        return day;
    }

    /**
     * Month and year must already be set, since the limit depends on both. Example: 1900 is not a
     * leap year, so day 29 of month 2 throws; in 2000 it is accepted.
     */
    public void setDay(int d) {
        if (d < 1)
            throw new AppException("day " + d + " is out of range!");
        if (month != 2 && d > DAYS_IN_MONTH[month])
            throw new AppException("day " + d + " is out of range!");
        if (month == 2 && isLeapYear() && d > 29)
            throw new AppException("day " + d + " is out of range!");
        if (month == 2 && !isLeapYear() && d > 28)
            throw new AppException("day " + d + " is out of range!");
        day = d;
    }

    /**
     * Only year, month and day are set; the time of day and other fields keep the values
     * Calendar.getInstance gave them.
     */
    public Calendar toCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        return cal;
    }

    public int dayOfWeek() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        // Returns a Calendar constant from 1 to 7, where Sunday is 1.
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Index 0 is a placeholder so a 1-based month can index the array directly. setDay allows 29
     * days for February in leap years instead of the 28 stored here.
     */
    public static final int[] DAYS_IN_MONTH = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    public boolean isLeapYear() {
        if (year % 400 == 0)
            return true;
        if (year % 100 == 0)
            return false;
        if (year % 4 == 0)
            return true;
        return false;
    }

    public GregorianDate2() {
        this(Calendar.getInstance());
    }

    public GregorianDate2(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }
    
    public GregorianDate2(int year, int month, int day) {
        // Starts from today, then sets year and month before calling setDay, so its range check
        // uses the new month and year.
        this();
        setYear(year);
        this.month = month;
        setDay(day);
    }

    @Override
    public GregorianDate2 clone() {
        return new GregorianDate2(getYear(), getMonth(), getDay());
    }
}
