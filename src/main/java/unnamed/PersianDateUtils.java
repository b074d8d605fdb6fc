/*
 * Converts a Gregorian date string laid out as yyyy-MM-dd into a Jalali date in yyyy/MM/dd form.
 * It counts days from a fixed base, then splits them into blocks of 12053 days (33 years) and 1461
 * days (4 years), then whole years and months. todayJalali passes in today's date, which
 * java.sql.Date.toString gives in yyyy-mm-dd form. The class also holds month-length tables,
 * shared time formats and weekday names.
 */
package unnamed;

import java.text.SimpleDateFormat;

public class PersianDateUtils {

    public static int[] gregorianMonthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static int[] persianMonthDays = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    public static SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat millisTimeFormat = new SimpleDateFormat("HH:mm:ss:SSS");
    public static String[] weekdayNames = new String[] {"یکشنبه", "دوشنبه", "سه شنبه",
            "چهارشنبه", "پنج شنبه", "جمعه", "شنبه"};

    public static String gregorianToJalali(String date) {
        // The fixed substrings need a four-digit year and two-digit month at offsets 0 and 5;
        // other input makes parseInt throw NumberFormatException.
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(5, 7));
        int day = Integer.parseInt(date.substring(8));

        // convert
        year -= 1600;
        month--; // zero-based month index
        day--;

        // days elapsed since the start of 1600
        long gdays = 365 * year + (year + 3) / 4 - (year + 99) / 100 + (year + 399) / 400;

        for (int i = 0; i < month; i++)
            gdays += gregorianMonthDays[i];

        // increase one day if after february in case of leap year
        if (month > 1 && (year % 4 == 0 && year % 100 != 0 || year % 400 == 0))
            gdays += 1;

        gdays += day;

        gdays -= 79;

        long persianDays = gdays;
        int pyears = (int) (persianDays / 12053);
        persianDays %= 12053;

        pyears *= 33;
        pyears += 979 + (persianDays / 1461) * 4;
        persianDays %= 1461;

        // The first year of each 4-year block has 366 days. For 400 leftover days, one more year
        // is added ((400-1)/365 = 1), leaving day index 34.
        if (persianDays >= 366) {
            pyears += ((persianDays - 1) / 365);
            persianDays = (persianDays - 1) % 365;
        }

        int pmonth = 0;
        // The cap at 11 keeps any leftover days in the last month. 40 days leaves 9 after month 1,
        // giving month 2, day 10.
        while (pmonth < 11 && persianDays >= persianMonthDays[pmonth])
            persianDays -= persianMonthDays[pmonth++];

        pmonth++;
        int pday = (int) persianDays + 1;
        return (pyears) + "/" + (pmonth < 10 ? "0" : "") + (pmonth) + "/" + (pday < 10 ? "0" : "") + (pday);
    }

    public static String todayJalali() {
        return gregorianToJalali(new java.sql.Date(System.currentTimeMillis()).toString());
    }
}
