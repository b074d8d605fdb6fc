/*
 * Holds a year, month and day with range checks: the month must be 1 to 12 and the day 1 to 30 in
 * every month, while the year is not checked. An out-of-range month throws InvalidMonthException
 * and an out-of-range day throws AppException.
 */
package unnamed;

public class PersianDate extends DateBase {

    public int year;
    public int month;
    public int day;

    /**
     * Example: (1400, 13, 5) stores the year, then throws InvalidMonthException in setMonth before
     * day 5 is ever checked.
     */
    public PersianDate(int year, int month, int day) {
        setYear(year);
        this.day = 1;// setMonth re-validates the current day, so it must hold a valid value first
        setMonth(month);
        setDay(day);
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        if (month < 1 || month > 12) {
            throw new InvalidMonthException("month " + month + " is out of range!");
        }
        // Re-checks the current day before the month is stored, so a failed check leaves the month
        // unchanged.
        setDay(day);
        this.month = month;
    }

    @Override
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        if (day < 1 || day > 30) {
            throw new AppException("day " + day + " is out of range!");
        }
        this.day = day;
    }

    @Override
    public PersianDate clone() {
        // Builds the copy through the constructor, so the copy passes the same range checks.
        return new PersianDate(getYear(), getMonth(), getDay());
    }

}
