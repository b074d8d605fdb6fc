/*
 * Converts dates between calendars through Julian day numbers. Civil dates are turned into day
 * numbers and back with integer formulas. Persian dates go through CalendarConverter or
 * PersianToGregorianConverter. Islamic lunar dates, carried in PersianDate objects, are counted in
 * lunations whose new-moon days come from moonPhaseJulianDay through islamicNewMoonDay.
 * islamicToJulianDay and julianDayToIslamic share the lunation offset 1048.
 */
package unnamed;

public final class CalendarConverter2 {

    public static final long toJulianDay(CivilDate date) {
        long year = (long) date.getYear();
        long month = (long) date.getMonth();
        long day = (long) date.getDay();
        // Dates up to 14 October 1582 take gregorianToJulianDay and later ones take the inline
        // formula. All divisions are long divisions that truncate toward zero, so (month - 14) /
        // 12 is -1 for January (-13/12) and February (-12/12) and 0 from March on, which counts
        // those two months with the previous year.
        long result = year <= 1582L && (year != 1582L || month <= 10L) && (year != 1582L || month != 10L || day <= 14L)
                ? gregorianToJulianDay(year, month, day)
                : (year + 4800L + (month - 14L) / 12L) * 1461L / 4L + (month - 2L - (month - 14L) / 12L * 12L) * 367L / 12L - (year + 4900L + (month - 14L) / 12L) / 100L * 3L / 4L + day - 32075L;
        return result;
    }

    public static final long gregorianToJulianDay(long year, long month, long day) {
        return 367L * year - (year + 5001L + (month - 9L) / 7L) * 7L / 4L + month * 275L / 9L + day + 1729777L;
    }

    public static final JalaliDate fromJulianDayToPersian(long jdn) {
        // The app's own converter, which counts leap years by PersianDate2's 33-year cycle.
        PersianDate2 date = CalendarConverter.persianFromJulianDay(null, jdn);
        return new JalaliDate(date.getYear(), date.getMonth(), date.getDay());
    }

    public static final JalaliDate civilToPersian(CivilDate date) {
        return fromJulianDayToPersian(toJulianDay(date));
    }

    public static final long persianToJulianDay(int year, int month, int day) {
        // The same day count as CalendarConverter's, whose leap years follow the 33-year cycle.
        return CalendarConverter.persianToJulianDay(year, month, day);
    }

    public static final double islamicNewMoonDay(long month) {
        double jd = moonPhaseJulianDay(month, 0);
        // dec is the part of jd above its floor; for example, jd 100.3 gives 0.3, which is at most
        // 0.5, so 101.3 is returned.
        double dec = jd - (double) floorToLong(jd);
        if (dec <= 0.5D) {
            return jd + 1.0D;
        }
        // Above 0.5, the excess is scaled by 24 and 3 is added. dec 0.55 gives 4.2, not over 6, so
        // jd is kept; dec 0.7 gives 7.8, so jd + 1 is returned.
        return (dec - 0.5D) * 24.0D + 3.0D > 6.0D ? jd + 1.0D : jd;
    }

    public static final long islamicToJulianDay(PersianDate date) {

        int y = date.getYear();
        int month = date.getMonth();
        int day = date.getDay();

        // A negative year is raised by one before months are counted. For example, year 1405,
        // month 1 gives 1 + 16860 - 16861 + 1048 = 1048, the lunation that julianDayToIslamic maps
        // back to month 1 of 1405.
        long m = month + (y < 0 ? y + 1 : y) * 12 - 16861 + 1048L;

        // The day of the month is added to the new-moon day, and the sum is floored after adding
        // 0.5.
        return floorToLong(islamicNewMoonDay(m) + (double) day + 0.5D);
    }

    /**
     * Integer inverse of a day number: k counts 1461-day blocks and n counts whole years within
     * the block. j1 is a month index from which the day and month are split off, and i carries its
     * last two values into the next year.
     */
    public static final CivilDate julianDayToJulianDate(long jdn) {
        long j = jdn + 1402L;
        long k = (j - 1L) / 1461L;
        long l = j - (k * 1461L);
        long n = (l - 1L) / 365L - l / 1461L;
        long i = l - (365L * n) + 30L;
        long j1 = 80L * i / 2447L;
        int day = (int) (i - (2447L * j1) / 80L);
        i = j1 / 11L;
        int month = (int) (j1 + 2L - 12L * i);
        int year = (int) (4L * k + 0L + n + i - 4716L);
        return new CivilDate(year, month, day);
    }

    public static final CivilDate julianDayToGregorian(long jdn) {
        // Day numbers above 2299160 use the inline algorithm with its 146097 and 1461001 divisors;
        // all lower ones go to julianDayToJulianDate.
        if (jdn > 2299160L) {
            long y4 = jdn + 68569L;
            long n = y4 * 4L / 146097L;
            y4 = y4 - (146097L * n + 3L) / 4L;
            long y = 4000L * (y4 + 1L) / 1461001L;
            y4 = y4 - 1461L * y / 4L + 31L;
            long j1 = 80L * y4 / 2447L;
            int day = (int) (y4 - 2447L * j1 / 80L);
            y4 = j1 / 11L;
            int month = (int) (j1 + 2L - 12L * y4);
            int year = (int) (100L * (n - 49L) + y + y4);
            return new CivilDate(year, month, day);
        } else {
            return julianDayToJulianDate(jdn);
        }
    }

    /**
     * Math.floor before the cast rounds negatives down: -0.5 gives -1, where a plain cast would
     * give 0.
     */
    public static final long floorToLong(double value) {
        return (long) Math.floor(value);
    }

    public static final double moonPhaseJulianDay(long k, int phase) {

        // n is the lunation plus a quarter per phase, so phase 2 of lunation 10 gives 10.5; t is n
        // divided by 1236.85.
        double n = (double) k + (double) phase / 4.0D;
        double t = n / 1236.85D;
        double t2 = t * t;
        double t3 = t2 * t;
        // pd is the uncorrected phase time. The angles M, Mprime and twoF are turned from degrees
        // to radians by pi/180 (0.0174532925199433).
        double pd = 29.53058868D * n + 2415020.75933D - 1.178E-4D * t2 - 1.55E-7D * t3
                + Math.sin((132.87D * t + 166.56D - 0.009173D * t2) * 0.0174532925199433D) * 3.3E-4D;
        double M = (29.10535608D * n + 359.2242D - 3.33E-5D * t2 - 3.47E-6D * t3) * 0.0174532925199433D;
        double Mprime = (385.81691806D * n + 306.0253D + 0.0107306D * t2 + 1.236E-5D * t3) * 0.0174532925199433D;
        // already doubled: 2 * F in radians
        double twoF = (n * 390.67050646D + 21.2964D - 0.0016528D * t2 - t3 * 2.39E-6D) * 0.0349065850398866D;
        double correction;
        // Phases 0 and 2 share one set of periodic terms. Phases 1 and 3 share another and differ
        // only in the signs of the 0.0028 and cosine terms. Any other phase returns 0.0 rather
        // than a day.
        switch (phase) {
            case 0:
            case 2:
                correction = (0.1734D - 3.93E-4D * t) * Math.sin(M) + Math.sin(M * 2.0D) * 0.0021D - Math.sin(Mprime) * 0.4068D
                        + Math.sin(2.0D * Mprime) * 0.0161D - Math.sin(3.0D * Mprime) * 4.0E-4D + Math.sin(twoF) * 0.0104D
                        - Math.sin(M + Mprime) * 0.0051D - Math.sin(M - Mprime) * 0.0074D + Math.sin(twoF + M) * 4.0E-4D
                        - Math.sin(twoF - M) * 4.0E-4D - Math.sin(twoF + Mprime) * 6.0E-4D + Math.sin(twoF - Mprime) * 0.001D
                        + Math.sin(M + 2.0D * Mprime) * 5.0E-4D;
                break;
            case 1:
            case 3:
                double quarter = (0.1721D - t * 4.0E-4D) * Math.sin(M) + Math.sin(M * 2.0D) * 0.0021D - Math.sin(Mprime) * 0.628D
                        + Math.sin(2.0D * Mprime) * 0.0089D - Math.sin(3.0D * Mprime) * 4.0E-4D + Math.sin(twoF) * 0.0079D
                        - Math.sin(M + Mprime) * 0.0119D - Math.sin(M - Mprime) * 0.0047D + Math.sin(twoF + M) * 3.0E-4D
                        - Math.sin(twoF - M) * 4.0E-4D - Math.sin(twoF + Mprime) * 6.0E-4D + Math.sin(twoF - Mprime) * 0.0021D
                        + Math.sin(M + 2.0D * Mprime) * 3.0E-4D + Math.sin(M - 2.0D * Mprime) * 4.0E-4D
                        - Math.sin(M * 2.0D + Mprime) * 3.0E-4D;
                if (phase == 1) {
                    correction = quarter + 0.0028D - Math.cos(M) * 4.0E-4D + Math.cos(Mprime) * 3.0E-4D;
                } else {
                    correction = quarter - 0.0028D + Math.cos(M) * 4.0E-4D - Math.cos(Mprime) * 3.0E-4D;
                }
                break;
            default:
                return 0.0D;
        }
        // The final term, a small quadratic in t divided by 1440, is subtracted from the corrected
        // time.
        return pd + correction - (t * 1.2053D + 0.41D + t2 * 0.4992D) / 1440.0D;
    }

    public static final CivilDate persianToDate(JalaliDate date) {
        // Goes through PersianToGregorianConverter, not through the Julian day path that
        // civilToPersian uses.
        ConvertedDate convertedDate = new PersianToGregorianConverter(date.getYear(), date.getMonth(), date.getDay()).convert();
        return new CivilDate(convertedDate.getYear(), convertedDate.getMonth(), convertedDate.getDay());
    }

    /**
     * Inverse of islamicToJulianDay: finds the last new-moon day on or before jdn and counts the
     * lunar months from there.
     */
    public static final PersianDate julianDayToIslamic(long jdn) {
        CivilDate civil = julianDayToGregorian(jdn);
        int year = civil.getYear();
        int month = civil.getMonth();
        // k is a lunation estimate from the Gregorian date. An odd month is lowered by one before
        // dividing by 12, the day is divided by 365, 1900 is subtracted from the year, and the sum
        // is scaled by 12.3685.
        long k = floorToLong(0.6D + (year + (month % 2 == 0 ? month : month - 1) / 12.0D + civil.getDay() / 365.0D - 1900) * 12.3685D);
        double newMoon;
        // Steps k back until the new-moon day is at or before jdn - 0.5. The loop leaves k one
        // below the lunation found, hence k + 1 below. If the estimate is already early, the first
        // new moon computed is kept.
        do {
            newMoon = islamicNewMoonDay(k);
            k--;
        } while (newMoon > jdn - 0.5D);
        long months = k + 1 - 1048L;
        year = 1405 + (int) (months / 12L);
        // Java division and remainder truncate toward zero. So months = -1 gives year 1405 and
        // month 0, which the next check turns into month 12 of year 1404.
        month = (int) (months % 12L) + 1;
        if (months != 0 && month <= 0) {
            month += 12;
            year--;
        }
        // there is no year zero
        if (year <= 0) {
            year--;
        }
        // Because newMoon is at most jdn - 0.5, the floored day is at least 1.
        return new PersianDate(year, month, (int) floorToLong(jdn - newMoon + 0.5D));
    }

    /**
     * For day numbers up to 2299160, the result comes from julianDayToJulianDate.
     */
    public static final CivilDate islamicToDate(PersianDate date) {
        return julianDayToGregorian(islamicToJulianDay(date));
    }
}
