/*
 * A lazily created singleton of calendar helpers. It converts between JalaliDate, CivilDate and
 * PersianDate through CalendarConverter2, swaps digits for a chosen digit table, and looks up
 * month and weekday names through a TranslationSource. It also keeps a holiday map that it reads
 * from XML. The order of calls matters: getTranslation returns an empty string until
 * loadCalendarData (called by init) has set a data source. The holiday methods (isHoliday,
 * getEventTexts, getEvents, isHolidayDate) need loadEvents to have filled the map first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.rh.fund.FundApplication;
import com.rh.fund.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CalendarUtils {
    /**
     * The digit tables are indexed by digit value 0 to 9; localizeDigits picks entries by that
     * index.
     */
    public static final char[] arabicDigits = {'\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667',
            '\u0668', '\u0669'};
    public static final String[] weekdayLabels = {"\u0634", "\u06cc", "\u062f", "\u0633", "\u0686", "\u067e", "\u062c"};
    public static final char[] latinDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    public static final char[] persianDigits = {'\u06f0', '\u06f1', '\u06f2', '\u06f3', '\u06f4', '\u06f5', '\u06f6', '\u06f7',
            '\u06f8', '\u06f9'};
    public static CalendarUtils instance = null;

    public String beforeNoonLabel = "\u0642.\u0638";
    public String afterNoonLabel = "\u0628.\u0638";
    /**
     * Keyed by the date object, so lookups rely on DateBase equality and hashing; two entries with
     * the same date in the XML leave only the later one.
     */
    public Map<DateBase, CalendarEvent> holidays;
    public Typeface typeface;
    /**
     * Entry 0 is a placeholder, so a day of month from 1 to 31 indexes its own drawable directly.
     */
    public int[] dayIcons = new int[]{0,
            R.drawable.day1,
            R.drawable.day2, R.drawable.day3, R.drawable.day4, R.drawable.day5, R.drawable.day6,
            R.drawable.day7, R.drawable.day8, R.drawable.day9, R.drawable.day10, R.drawable.day11,
            R.drawable.day12, R.drawable.day13, R.drawable.day14, R.drawable.day15, R.drawable.day16,
            R.drawable.day17, R.drawable.day18, R.drawable.day19, R.drawable.day20, R.drawable.day21,
            R.drawable.day22, R.drawable.day23, R.drawable.day24, R.drawable.day25, R.drawable.day26,
            R.drawable.day27, R.drawable.day28, R.drawable.day29, R.drawable.day30, R.drawable.day31};
    public TranslationSource dataSource;

    /**
     * Creates the instance on first use and returns the same one afterwards; fields such as
     * holidays and dataSource are therefore shared by all callers.
     */
    public static CalendarUtils getInstance() {
        if (instance == null) {
            instance = new CalendarUtils();
        }
        return instance;
    }

    public static JalaliDate getToday() {
        return CalendarConverter2.civilToPersian(new CivilDate());
    }

    public static JalaliDate toJalaliDate(Calendar calendar) {
        return CalendarConverter2.civilToPersian(new CivilDate(calendar));
    }

    /**
     * Interprets the Date in the default time zone, because Calendar.getInstance() uses it.
     */
    public static JalaliDate fromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return toJalaliDate(calendar);
    }

    /**
     * Example: formatNumber(25, table) gives table[2] followed by table[5].
     */
    public static String formatNumber(int number, char[] localDigits) {
        return localizeDigits(Integer.toString(number), localDigits);
    }

    public static String reshapeForOldApi(String text) {
        // On API 16 and below the text is reshaped by ArabicTextShaper; newer versions get the
        // string back unchanged.
        if (android.os.Build.VERSION.SDK_INT <= 16)
            return ArabicTextShaper.shapeText(text);
        return text;
    }

    public static String localizeDigits(String string, char[] localDigits) {

        // This is a reference comparison: only the latinDigits array itself skips the loop, but an
        // equal copy would produce the same output anyway.
        if (localDigits == latinDigits)
            return string;
        StringBuilder result = new StringBuilder();
        // Character.isDigit and Integer.parseInt also accept non-ASCII decimal digits, so digits
        // already in another table are mapped by their value too; example "12:05" keeps ':' and
        // swaps the four digits.
        for (char character : string.toCharArray())
            if (Character.isDigit(character))
                result.append(localDigits[Integer.parseInt(character + "")]);
            else
                result.append(character);
        return result.toString();
    }

    /**
     * The lunar Hijri date (PersianDate) of a Jalali date, as getEvents compares it with month 9.
     */
    public static PersianDate toGregorian(JalaliDate jalaliDate) {
        // Goes Jalali to Julian day number to the PersianDate result, using the year, month and
        // day as given.
        return CalendarConverter2.julianDayToIslamic(CalendarConverter2.persianToJulianDay(
                jalaliDate.getYear(),
                jalaliDate.getMonth(),
                jalaliDate.getDay()
        ));
    }

    /**
     * The year part comes from FundApplication.defaultIndex, not from c's year; example offset 2
     * and Jalali month 3 gives 2*12+3-1 = 26, and an offset of -1 always yields 1.
     */
    public static int getAbsoluteMonthOf(Calendar c) {
        JalaliDate jalaliDate = toJalaliDate(c);
        int persianYearOffset = FundApplication.defaultIndex;
        if (persianYearOffset == -1) {
            return 1;
        } else {
            return persianYearOffset * 12 + jalaliDate.getMonth() - 1;
        }
    }

    /**
     * Unlike the other two methods, the month is added without subtracting 1: offset 2 and month 3
     * gives 27.
     */
    public static int toAbsoluteMonth(int monthOfPersianYear) {
        int persianYearOffset = FundApplication.defaultIndex;
        if (persianYearOffset == -1) {
            return 1;
        } else {
            int monthsBefore = persianYearOffset * 12;
            return monthsBefore + monthOfPersianYear;
        }
    }

    /**
     * The same formula as getAbsoluteMonthOf, applied to today's Jalali month.
     */
    public static int getCurrentAbsoluteMonth() {
        JalaliDate now = getToday();
        int persianYearOffset = FundApplication.defaultIndex;
        if (persianYearOffset == -1) {
            return 1;
        } else {
            int monthsBefore = persianYearOffset * 12;
            return monthsBefore + now.getMonth() - 1;
        }
    }

    public String getTranslation(String key) {
        // Returns an empty string until loadCalendarData has created the source.
        if (dataSource == null) return "";
        String result = dataSource.getString(key);
        return reshapeForOldApi(result);
    }

    public String getDayOfWeekName(DateBase dateObject) {
        CivilDate gregorianDate;
        // Exact class checks: a subclass of JalaliDate or PersianDate falls through to the
        // CivilDate cast.
        if (dateObject.getClass().equals(JalaliDate.class))
            gregorianDate = CalendarConverter2.persianToDate((JalaliDate) dateObject);
        else if (dateObject.getClass().equals(PersianDate.class))
            gregorianDate = CalendarConverter2.islamicToDate((PersianDate) dateObject);
        else
            gregorianDate = (CivilDate) dateObject;
        int dayOfWeek = gregorianDate.getDayOfWeek();
        // getDayOfWeek is taken as 1-based, so 1 maps to the first Weekday constant; that
        // constant's name is the translation key.
        return getTranslation(Weekday.values()[dayOfWeek - 1].toString());
    }

    public String getMonthName(DateBase dateObject) {
        // Months are 1-based, so they are shifted to an enum index; a DateBase of any other class
        // yields "".
        int month = dateObject.getMonth() - 1;

        if (dateObject.getClass().equals(JalaliDate.class))
            return getTranslation(String.valueOf(PersianMonth.values()[month]));
        if (dateObject.getClass().equals(CivilDate.class))
            return getTranslation(String.valueOf(Month.values()[month]));
        if (dateObject.getClass().equals(PersianDate.class))
            return getTranslation(String.valueOf(IslamicMonth.values()[month]));
        return "";
    }

    /**
     * Returns a digit table, not names: the PersianDigits preference, true by default, chooses
     * persianDigits over latinDigits.
     */
    public char[] getDayNames(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PersianDigits", true) ? persianDigits : latinDigits;
    }

    /**
     * Events are listed in a fixed order: those for the Jalali date, then those for the
     * PersianDate, then the fixed text for the special day, then those for the CivilDate.
     */
    public List<String> getEvents(JalaliDate today) {

        List<String> events = new ArrayList<>();
        events.addAll(getEventTexts(today));
        PersianDate now = toGregorian(today);
        // For years 1393 to 1395, PersianDate events are added only when that date is not a
        // holiday; outside that range they are always added.
        if (today.getYear() < 1393 || today.getYear() > 1395 || !isHoliday(now)) {
            events.addAll(getEventTexts(now));
        }
        // The special day needs PersianDate month 9, a day of at least 22 and Jalali weekday 1.
        if (now.getMonth() == 9 && now.getDay() >= 22 && today.getDayOfWeek() == 1) {
            // only the last such weekday of the month qualifies
            boolean isGhadr = true;
            // Works on a clone, so stepping the date forward never changes the caller's today.
            JalaliDate nextFriday = today.clone();
            // The loop makes ceil((31 - day) / 7) weekly steps: day 22 checks +7 and +14, and day
            // 25 checks only +7. Any later step still in month 9 on weekday 1 cancels the event.
            // An exception from a step is swallowed and that step is skipped.
            for (int i = 0; i < 31 - now.getDay(); i += 7) {
                try {
                    nextFriday.setDay(nextFriday.getDay() + 7);
                    now = toGregorian(nextFriday);
                    if (now.getMonth() == 9 && nextFriday.getDayOfWeek() == 1) {
                        isGhadr = false;
                    }
                } catch (Exception ignore) {
                }
            }
            // Wrapped in the same red font markup that holiday titles get, so callers render the
            // list as HTML.
            if (isGhadr)
                events.add("<font color=\"red\">        \u0631\u0648\u0632 \u062c\u0647\u0627\u0646\u06cc \u0642\u062f\u0633 (\u0622\u062e\u0631\u06cc\u0646 \u062c\u0645\u0639\u0647 \u0645\u0627\u0647 \u0631\u0645\u0636\u0627\u0646)</font>");
        }
        // The same date converted to a CivilDate adds any Gregorian-keyed events last.
        events.addAll(getEventTexts(CalendarConverter2.persianToDate(today)));
        return events;
    }

    /**
     * The checks mirror getEvents: Jalali holiday, PersianDate holiday, the special day, then
     * CivilDate holiday. Returns at the first match.
     */
    public boolean isHolidayDate(JalaliDate compareDate) {

        if (isHoliday(compareDate))
            return true;

        PersianDate now = toGregorian(compareDate);
        // This range test is the inverse of the one in getEvents, so for years 1393 to 1395 a
        // PersianDate holiday is neither counted here nor listed there.
        if ((compareDate.getYear() < 1393 || compareDate.getYear() > 1395) && isHoliday(now)) {
            return true;
        }
        if (now.getMonth() == 9 && now.getDay() >= 22 && compareDate.getDayOfWeek() == 1) {
            // only the last such weekday of the month qualifies
            boolean isGhadr = true;
            JalaliDate nextFriday = compareDate.clone();
            for (int i = 0; i < 31 - now.getDay(); i += 7) {
                try {
                    nextFriday.setDay(nextFriday.getDay() + 7);
                    now = toGregorian(nextFriday);
                    if (now.getMonth() == 9 && nextFriday.getDayOfWeek() == 1) {
                        isGhadr = false;
                    }
                } catch (Exception ignore) {
                }
            }
            // The special day counts as a holiday even though it has no entry in the holidays map.
            if (isGhadr) return true;
        }
        return isHoliday(CalendarConverter2.persianToDate(compareDate));
    }

    public String formatTitle(JalaliDate date, Context context) {
        String monthName = getMonthName(date);
        // Example: month name, a space, then the year in the digit table chosen by the preference.
        return reshapeForOldApi(monthName + " " + formatNumber(date.getYear(), getDayNames(context)));
    }

    public void loadEvents(InputStream inputStream) {
        // A new map replaces the old one on every call, so reloading drops earlier entries; if
        // parsing fails partway, the map keeps only what was read so far.
        holidays = new HashMap<>();

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                // Turns off external entity resolution; if the parser does not support a feature,
                // it is ignored and parsing goes on with the defaults.
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignore) {
            }
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(inputStream);
            NodeList nodes = doc.getElementsByTagName("holiday");

            for (Node node : new NodeListIterable(nodes)) {
                NamedNodeMap namedNodeMap = node.getAttributes();
                int day, month, year, type;
                // A missing year becomes 0, which isHoliday and getEventTexts treat as a yearly
                // entry.
                year = (namedNodeMap.getNamedItem("year") != null &&
                        namedNodeMap.getNamedItem("year").getNodeValue() != null)
                        ? Integer.parseInt(namedNodeMap.getNamedItem("year").getNodeValue()) : 0;
                // Month and day are required: a missing attribute or a non-numeric value throws an
                // unchecked exception that the catch below does not handle, so it reaches the
                // caller.
                month = Integer.parseInt(namedNodeMap.getNamedItem("month").getNodeValue());
                day = Integer.parseInt(namedNodeMap.getNamedItem("day").getNodeValue());
                // Type defaults to 1; the holiday flag is true unless the attribute is present and
                // parses to 0.
                type = namedNodeMap.getNamedItem("type") != null ? Integer.parseInt(namedNodeMap.getNamedItem("type").getNodeValue()) : 1;
                boolean isHoliday = namedNodeMap.getNamedItem("holiday") == null ||
                        Integer.parseInt(namedNodeMap.getNamedItem("holiday").getNodeValue()) != 0;
                // The first child node's text is the title, with newlines removed and whitespace
                // trimmed.
                String description = (node.getFirstChild() != null) ?
                        node.getFirstChild().getNodeValue() : "";
                if (!TextUtils.isEmpty(description))
                    description = description.replaceAll("\n", "").trim();
                DateBase dateBase;
                // Type 1 builds a JalaliDate and type 3 a CivilDate; any other value builds a
                // PersianDate.
                if (type == 1)
                    dateBase = new JalaliDate(year, month, day);
                else if (type == 3)
                    dateBase = new CivilDate(year, month, day);
                else
                    dateBase = new PersianDate(year, month, day);
                CalendarEvent item = new CalendarEvent(dateBase, description, type, isHoliday);
                holidays.put(item.getDate(), item);
            }


        } catch (ParserConfigurationException | SAXException | IOException e) {
            Log.e("Utils", e.getMessage());
        }
    }

    public boolean isHoliday(DateBase dateBase) {
        // holidays is null until loadEvents has run.
        CalendarEvent item = holidays.get(dateBase);
        if (item != null && item.isHoliday())
            return true;

        // year 0 marks an event that repeats every year
        DateBase temp = dateBase.clone();
        temp.setYear(0);
        item = holidays.get(temp);
        return item != null && item.isHoliday();
    }

    public void loadCalendarData(String languageCode, Context context) {
        // The source is created only once; later calls only switch its language.
        if (dataSource == null)
            dataSource = TranslationSource.create(context, languageCode);
        dataSource.setLanguage(languageCode);
    }

    /**
     * Returns at most two titles: first the entry for the exact date, then the entry for its
     * year-0 form. Empty titles are skipped, and holiday titles are wrapped in red font markup.
     */
    public List<String> getEventTexts(DateBase compareDate) {
        List<String> events = new ArrayList<>();
        CalendarEvent item = holidays.get(compareDate);
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            if (!item.isHoliday())
                events.add(item.getTitle());
            else
                events.add("<font color=\"red\">" + item.getTitle() + "</font>");
        }
        // Cloned before the year is cleared, so the caller's date is left as it was.
        compareDate = compareDate.clone();
        compareDate.setYear(0);
        item = holidays.get(compareDate);
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            if (!item.isHoliday())
                events.add(item.getTitle());
            else
                events.add("<font color=\"red\">" + item.getTitle() + "</font>");
        }
        return events;
    }

    public void setAppLanguage(String languageCode, Context context) {
        Locale myLocale;
        // An empty or null code falls back to the current default locale.
        if (TextUtils.isEmpty(languageCode))
            myLocale = Locale.getDefault();
        else
            myLocale = new Locale(languageCode);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        Resources resources = context.getApplicationContext().getResources();
        // Updates the application context's resources, so strings loaded afterwards follow the new
        // locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Applies three preferences in order: app language (default empty), calendar language (default
     * "fa") and font file. If the font asset does not exist, createFromAsset throws.
     */
    public void init(Context context) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        this.setAppLanguage(p.getString("ApplicationLanguage", ""), context);
        this.loadCalendarData(p.getString("CalendarLanguage", "fa"), context);
        String fontName = p.getString("CalendarFont", "IRANSansMobile.ttf");
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSans/" + fontName);
    }
}
