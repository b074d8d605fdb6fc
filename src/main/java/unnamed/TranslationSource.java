/*
 * Maps enum constant names to display text. The constructor builds one map from four enums to
 * Persian strings. getString returns the map entry only under "fa", and in every other case it
 * turns the key itself into a phrase. setLanguage affects later lookups without rebuilding the
 * map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Names of the calendar's months and weekdays by their enum key (PersianMonth, Month,
 * IslamicMonth, Weekday) in the calendar language: Persian for "fa", otherwise the English form of
 * the key.
 */
public class TranslationSource {
    public static final String[] PERSIAN_MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    public static final String[] CIVIL_MONTHS = {"ژانویه", "فوریه", "مارس", "آوریل", "مه", "ژوئن",
            "ژوئیه", "اوت", "سپتامبر", "اکتبر", "نوامبر", "دسامبر"};
    public static final String[] ISLAMIC_MONTHS = {"محرم", "صفر", "ربیع‌الاول", "ربیع‌الثانی", "جمادی‌الاول",
            "جمادی‌الثانی", "رجب", "شعبان", "رمضان", "شوال", "ذی‌القعده", "ذی‌الحجه"};
    public static final String[] WEEKDAYS = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

    public final Context context;
    public final Map<String, String> persian = new HashMap<>();
    public String language;

    public TranslationSource(Context context, String language) {
        this.context = context;
        this.language = language;
        // Array order must follow enum ordinal order. An enum with more constants than its array
        // throws ArrayIndexOutOfBoundsException here, and a name shared by two enums keeps the
        // value put last.
        for (PersianMonth m : PersianMonth.values()) persian.put(m.name(), PERSIAN_MONTHS[m.ordinal()]);
        for (Month m : Month.values()) persian.put(m.name(), CIVIL_MONTHS[m.ordinal()]);
        for (IslamicMonth m : IslamicMonth.values()) persian.put(m.name(), ISLAMIC_MONTHS[m.ordinal()]);
        for (Weekday d : Weekday.values()) persian.put(d.name(), WEEKDAYS[d.ordinal()]);
    }

    public static TranslationSource create(Context context, String language) {
        return new TranslationSource(context, language);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getString(String key) {
        if ("fa".equals(language) && persian.containsKey(key)) {
            return persian.get(key);
        }
        // Underscores become spaces and the text is lower-cased, then only the first character is
        // upper-cased, so DAY_OF_WEEK becomes "Day of week". An empty key returns an empty string.
        String words = key.replace('_', ' ').toLowerCase(Locale.ENGLISH);
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
