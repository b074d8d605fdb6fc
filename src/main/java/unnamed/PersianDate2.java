/*
 * Holds a mutable Persian calendar date as plain year, month and day ints, with months numbered 1
 * to 12. The setters keep one rule: the day is clamped to 29 in month 12 of a non-leap year, and
 * setMonth applies it again. addDays converts to Gregorian, adds with java.util.Calendar and
 * converts back, and getNextMonth builds on it. Dates order by year, then month, then day.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Calendar;

public class PersianDate2 extends BaseDate implements Comparable<PersianDate2> {
    public int year, month, day;


    public PersianDate2(Context context, PersianDate2 persianDate) {
        super(context);

        setYear(persianDate.getYear());
        // setMonth re-applies the current day, so start from a valid one
        day = 1;
        setMonth(persianDate.getMonth());
        setDay(persianDate.getDay());
    }

    public PersianDate2(Context context) {
        super(context);
    }

    public PersianDate2(Context context, int year, final int month, int day) {
        super(context);

        setYear(year);
        setMonth(month);
        setDay(day);
    }

    public void addDays(int days) {
        GregorianDate gregorianDate = CalendarConverter.gregorianFromPersian(context, this);
        // Calendar MONTH is zero-based, hence the minus one. Calendar.add rolls over month and
        // year ends, and negative days move backwards.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, gregorianDate.getYear());
        calendar.set(Calendar.MONTH, gregorianDate.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, gregorianDate.getDay());

        calendar.add(Calendar.DAY_OF_MONTH, days);
        gregorianDate = new GregorianDate(context, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        PersianDate2 persianDate = CalendarConverter.persianFromCalendar(context, calendar);
        this.year = persianDate.getYear();
        this.month = persianDate.getMonth();
        this.day = persianDate.getDay();
    }


    public boolean isLeapYear() {
        // Leap years follow a 33-year cycle in which remainders 1, 5, 9, 13, 17, 22, 26 and 30 are
        // leap. 1403 % 33 = 17, so 1403 is leap; 1404 gives 18 and is not.
        switch (getYear() % 33) {
            case 1:
            case 5:
            case 9:
            case 13:
            case 17:
            case 22:
            case 26:
            case 30:
                return true;
            default:
                return false;
        }
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public String getMonthName() {
        return PersianLocaleResources.getInstance(context).getPersianMonths()[month];
    }

    public int getYear() {
        return year;
    }

    /**
     * The array is indexed by month minus one. Months 1-6 have 31 days and 7-11 have 30. Month 12
     * has 29, or 30 only when this date is itself in month 12 of a leap year.
     */
    public int[] getMonthLengths() {
        int[] p = new int[12];
        Arrays.fill(p, 31);
        for (int i = 6; i < 11; i++)
            p[i] = 30;
        p[11] = 29;
        if (month == 12 && isLeapYear())
            p[11] = 30;
        return p;
    }

    public PersianDate2 getNextMonth() {
        PersianDate2 persianDate = new PersianDate2(context, this);
        // Adds the days left in this month plus one to land on day 1 of the next month: 1403/07/15
        // adds 30 - 15 + 1 = 16 days, giving 1403/08/01.
        persianDate.addDays(getMonthLengths()[getMonth() - 1] - getDay() + 1);
        return persianDate;
    }

    @Override
    public String toString() {
        // Month and day are padded to two digits but the year is not, so 1403, 7, 5 gives
        // "1403/07/05".
        String text = this.year + "/";
        text += (this.month < 10 ? "0" : "") + this.month;
        text += "/";
        text += (this.day >= 10 ? "" : "0") + this.day;
        return text;
    }

    @Override
    public void setMonth(final int month) {
        this.month = month;
        setDay(day);
    }

    @Override
    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public void setDay(int day) {
        // Only month-12 overflow is clamped, and the leap test reads year, so the year must be set
        // first: 1404/12/30 becomes 1404/12/29. Other out-of-range days are kept.
        this.day = (month == 12 && day > 29 && !isLeapYear()) ? 29 : day;
    }

    @Override
    public int compareTo(@NonNull PersianDate2 persianDate) {
        if (year > persianDate.getYear())
            return 1;
        if (year < persianDate.getYear())
            return -1;
        else {
            if (month > persianDate.getMonth())
                return 1;
            if (month < persianDate.getMonth())
                return -1;
            else {
                if (day > persianDate.getDay())
                    return 1;
                if (day < persianDate.getDay())
                    return -1;
                else
                    return 0;
            }
        }
    }
}
