package unnamed;

import android.content.Context;

/**
 * Base of the app's own date types (PersianDate2, GregorianDate): a year, month and day set
 * through the subclass's setters, and a context for names and conversions.
 */
public abstract class BaseDate {
    public Context context;

    public BaseDate(Context context) {
        this.context = context;
    }

    public abstract void setYear(int year);

    public abstract void setMonth(int month);

    public abstract void setDay(int day);

    /**
     * Reads the first three numbers of the text as year, month and day, so "1399/01/01",
     * "2020-03-20" and "2020-03-20T10:15:00" are all accepted. Missing parts are left unchanged.
     */
    public void parse(String text) {
        String[] parts = text.trim().split("\\D+");
        int[] values = new int[3];
        int count = 0;
        for (int i = 0; i < parts.length && count < 3; i++) {
            if (parts[i].length() > 0) {
                values[count++] = Integer.parseInt(parts[i]);
            }
        }
        if (count > 0) setYear(values[0]);
        if (count > 1) setMonth(values[1]);
        if (count > 2) setDay(values[2]);
    }
}
