package unnamed;

import android.content.Context;

import java.util.Calendar;

/**
 * Converts between Gregorian, Julian-calendar and Persian dates by way of Julian day numbers.
 */
public final class CalendarConverter {

	/**
	 * @param date Gregorian date
	 * @return Julian day
	 */
	public static final long gregorianToJulianDay(GregorianDate date) {
		long year = date.getYear();
		long month = date.getMonth();
		long day = date.getDay();
		// dates up to 14 October 1582 are counted with the Julian calendar formula
		if (year <= 1582 && (year != 1582 || month <= 10) && (year != 1582 || month != 10 || day <= 14)) {
			return julianCalendarToJulianDay(year, month, day);
		}
		// Long division truncates toward zero, so monthShift is -1 for January and February and 0
		// otherwise. Those two months count as months 13 and 14 of the previous year. Example: 1
		// January 2000 gives 2451545.
		long shiftedYear = 4800 + year;
		long monthShift = (month - 14) / 12;
		return (shiftedYear + monthShift) * 1461 / 4 + (month - 2 - monthShift * 12) * 367 / 12
				- (year + 4900 + monthShift) / 100 * 3 / 4 + day - 32075;
	}

	/**
	 * @param jd Julian day
	 * @return date in the Julian calendar
	 */
	public static final GregorianDate julianCalendarFromJulianDay(Context c, long jd) {
		// The result holds Julian-calendar fields in a GregorianDate. monthIndex counts from
		// March, so values 11 and 12 become January and February of the next year through
		// yearCarry.
		long shifted = jd + 1402;
		long quadrennium = (shifted - 1) / 1461;
		long dayInQuadrennium = shifted - quadrennium * 1461;
		long yearInQuadrennium = (dayInQuadrennium - 1) / 365 - dayInQuadrennium / 1461;
		long dayOfYear = dayInQuadrennium - 365 * yearInQuadrennium + 30;
		long monthIndex = dayOfYear * 80 / 2447;
		int day = (int) (dayOfYear - 2447 * monthIndex / 80);
		long yearCarry = monthIndex / 11;
		return new GregorianDate(c, (int) (quadrennium * 4 + yearInQuadrennium + yearCarry - 4716),
				(int) (monthIndex + 2 - 12 * yearCarry), day);
	}

	/**
	 * @param jd Julian day
	 * @return persian date
	 */
	public static final PersianDate2 persianFromJulianDay(final Context c, final long jd) {
		// k counts days from 1/1/475, the start of the 2820-year cycle used here. One cycle is
		// 1029983 days.
		final long k = jd - persianToJulianDay(475, 1, 1);
		final long k2820 = k / 1029983;
		final long j2820 = k % 1029983;

		long y;
		if (j2820 == 1029982) {
			y = 2820;
		} else {
			long yearBlock = j2820 / 366;
			double d = 2134 * yearBlock + j2820 % 366 * 2816 + 2815;
			y = floor(d / 1.028522E06) + yearBlock + 1;
		}

		int year = (int) (y + k2820 * 2820 + 474);
		// There is no year 0, so results at or below 0 move one year further back.
		if (year <= 0) {
			year--;
		}
		// The estimate above follows the 2820-year cycle; the year starts follow the 33-year one.
		if (jd < persianToJulianDay(year, 1, 1)) {
			year--;
		} else if (jd >= persianToJulianDay(year + 1, 1, 1)) {
			year++;
		}

		long doy = jd - persianToJulianDay(year, 1, 1) + 1;
		double ym;
		// The first six months have 31 days (6 × 31 = 186) and the rest have 30. Subtracting 6
		// removes the extra days, so day 187 gives month 7.
		if (doy <= 186) {
			ym = Math.ceil(doy / 31.0);
		} else {
			ym = Math.ceil((doy - 6) / 30.0);
		}
		int md = (int) ym;
		int day = (int) (jd - persianToJulianDay(year, md, 1)) + 1;
		return new PersianDate2(c, year, md, day);
	}

	/**
	 * Calendar.getInstance uses the default time zone, so this is the local date of the instant.
	 */
	public static PersianDate2 persianFromMillis(Context c, long millis) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(millis);
		return persianFromCalendar(c, cal);
	}

	public static final long calendarToJulianDay(Calendar calendar) {
		long year = calendar.get(Calendar.YEAR);
		long month = calendar.get(Calendar.MONTH) + 1;
		long day = calendar.get(Calendar.DAY_OF_MONTH);
		// dates up to 14 October 1582 are counted with the Julian calendar formula
		if (year <= 1582 && (year != 1582 || month <= 10) && (year != 1582 || month != 10 || day <= 14)) {
			return julianCalendarToJulianDay(year, month, day);
		}
		long shiftedYear = 4800 + year;
		long monthShift = (month - 14) / 12;
		return (shiftedYear + monthShift) * 1461 / 4 + (month - 2 - monthShift * 12) * 367 / 12
				- (year + 4900 + monthShift) / 100 * 3 / 4 + day - 32075;
	}

	public static long persianToMillis(Context c, PersianDate2 date) {
		GregorianDate gregorian = gregorianFromPersian(c, date);
		// Only the date fields are set, so the result keeps the current time of day.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, gregorian.getYear());
		cal.set(Calendar.MONTH, gregorian.getMonth() - 1);
		cal.set(Calendar.DAY_OF_MONTH, gregorian.getDay());

		return cal.getTimeInMillis();
	}

	public static final PersianDate2 gregorianToPersian(Context c, GregorianDate date) {
		return persianFromJulianDay(c, gregorianToJulianDay(date));
	}

	public static final PersianDate2 persianFromCalendar(Context c, Calendar calendar) {
		return persianFromJulianDay(c, calendarToJulianDay(calendar));
	}

	/**
	 * Rounds toward negative infinity, unlike a cast: -0.5 gives -1.
	 */
	public static final long floor(double value) {
		return (long) Math.floor(value);
	}

	/**
	 * @param jd Julian day
	 * @return Gregorian date, or a Julian calendar date before the reform
	 */
	public static final GregorianDate gregorianFromJulianDay(Context c, long jd) {
		if (jd > 2299160) {
			// Example: 2451545 gives 1 January 2000.
			long l1 = jd + 68569;
			long century = l1 * 4 / 146097;
			long rest = l1 - (146097 * century + 3) / 4;
			long yearInCentury = (1 + rest) * 4000 / 1461001;
			long dayOfYear = rest - 1461 * yearInCentury / 4 + 31;
			long monthIndex = dayOfYear * 80 / 2447;
			int day = (int) (dayOfYear - 2447 * monthIndex / 80);
			long yearCarry = monthIndex / 11;
			return new GregorianDate(c, (int) ((century - 49) * 100 + yearInCentury + yearCarry),
					(int) (monthIndex + 2 - 12 * yearCarry), day);
		}
		return julianCalendarFromJulianDay(c, jd);
	}

	/**
	 * @param y year in the Julian calendar
	 * @param m month in the Julian calendar
	 * @param d day in the Julian calendar
	 * @return Julian day
	 */
	public static final long julianCalendarToJulianDay(final long y, final long m, final long d) {
		// (m - 9) / 7 is -1 for January and February and 0 for the other months.
		return 367 * y - (y + 5001 + (m - 9) / 7) * 7 / 4 + m * 275 / 9 + d + 1729777;
	}

	public static final GregorianDate gregorianFromPersian(Context c, PersianDate2 in) {
		return gregorianFromJulianDay(c, persianDateToJulianDay(in));
	}

	/**
	 * @param y persian year
	 * @param m persian month
	 * @param d Persian day
	 * @return Julian day
	 */
	public static final long persianToJulianDay(final int y, final int m, final int d) {
		// Negative years shift by 473, not 474, because there is no year 0. Months 1 to 7 have 31
		// days and later months 30, so month 8 starts after 7 × 30 + 6 = 216 days. Leap years
		// follow PersianDate2.isLeapYear's 33-year cycle: (8 * year + 3813) / 33 counts them.
		final long year = (y >= 0) ? y - 474 : y - 473;
		return (long) d + ((m <= 7) ? ((m - 1) * 31) : (((m - 1) * 30) + 6))
				+ 365 * year + (8 * year + 3813) / 33 + 2120964;
	}

	/**
	 * @param date persian date
	 * @return Julian day
	 */
	public static final long persianDateToJulianDay(PersianDate2 date) {
		return persianToJulianDay(date.getYear(), date.getMonth(), date.getDay());
	}

	public static PersianDate2 today(Context c) {
		return persianFromMillis(c, System.currentTimeMillis());
	}

	/**
	 * Parses a date string; years above 1900 are read as Gregorian and converted.
	 */
	public static PersianDate2 parseDate(String s) {
		// A string shorter than four characters, or not starting with a number, leaves year 0 and
		// is parsed as Persian.
		int year = 0;
		try {
			year = Integer.parseInt(s.substring(0, 4));
		} catch (Exception e) {
			e.printStackTrace();
		}
		PersianDate2 date = new PersianDate2(ContextProvider.getContext());
		if (year > 1900) {
			GregorianDate gregorian = new GregorianDate(ContextProvider.getContext());
			gregorian.parse(s);
			date = gregorianToPersian(ContextProvider.getContext(), gregorian);
		} else {
			date.parse(s);
		}
		return date;
	}

	public static int daysBetween(PersianDate2 from, PersianDate2 to) {
		long start = persianDateToJulianDay(from);
		// Counted in whole calendar days, and negative when to is before from.
		return (int) (persianDateToJulianDay(to) - start);
	}
}
