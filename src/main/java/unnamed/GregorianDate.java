/*
 * Plain holder for a Gregorian year, month and day on top of BaseDate's context.
 */
package unnamed;

import android.content.Context;

/**
 * Gregorian date with a 1-based month, the counterpart of PersianDate2 in CalendarConverter.
 */
public class GregorianDate extends BaseDate {
    /**
     * Public and stored as given; this class does no range checking.
     */
    public int year, month, day;

    public GregorianDate(Context context) {
        super(context);
    }

    /**
     * The constructor fills the fields through the overridable setters, so a subclass's overrides
     * already run during construction.
     */
    public GregorianDate(Context context, int year, int month, int day) {
        super(context);
        setYear(year);
        setMonth(month);
        setDay(day);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public void setMonth(int month) {
        this.month = month;
    }

    @Override
    public void setDay(int day) {
        this.day = day;
    }
}
