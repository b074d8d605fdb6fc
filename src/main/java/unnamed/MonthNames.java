package unnamed;

import android.content.Context;

/**
 * Gregorian month names in the calendar language, for a 1-based month.
 */
public final class MonthNames {

    private MonthNames() {
    }

    public static String getName(Context context, int month) {
        return CalendarUtils.getInstance().getTranslation(Month.values()[month - 1].toString());
    }
}
