package unnamed;

/**
 * Result of PersianToGregorianConverter: a Gregorian year, 1-based month and day.
 */
public class ConvertedDate {
    public final int year;
    public final int month;
    public final int day;

    public ConvertedDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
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
}
