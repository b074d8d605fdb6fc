/*
 * Spells an int in Persian words. It splits the number into base-1000 groups starting from the
 * lowest, names each group with the hundreds table and then the tens, teens or ones table, adds
 * the group's scale word, and joins the non-empty parts with AND.
 */
package unnamed;

/**
 * Writes a whole number in Persian words, as a licence certificate states the unit count
 * ("به حروف"), e.g. 1250 → "یک هزار و دویست و پنجاه".
 */
public class NumberToWords {
    public static final String[] ONES = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه"};
    public static final String[] TEENS = {"ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
    public static final String[] TENS = {"", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
    public static final String[] HUNDREDS = {"", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"};
    public static final String[] SCALES = {"", "هزار", "میلیون", "میلیارد"};
    public static final String AND = " و ";

    public static String toWords(int number) {
        if (number == 0) {
            return "صفر";
        }
        if (number < 0) {
            // Negating as a long avoids overflow, because -Integer.MIN_VALUE does not fit in an
            // int while 2147483648L does.
            return "منفی " + toWords(-(long) number);
        }
        return toWords((long) number);
    }

    private static String toWords(long number) {
        StringBuilder words = new StringBuilder();
        // Each pass takes the lowest three digits. An int has at most four groups (2,147,483,647
        // gives 647, 483, 147 and 2), which matches SCALES indices 0 to 3.
        for (int scale = 0; number > 0; scale++, number /= 1000) {
            int group = (int) (number % 1000);
            // Empty groups are skipped, so 1000000 yields only the million group and no stray
            // conjunction.
            if (group == 0) {
                continue;
            }
            String groupWords = groupToWords(group) + (scale > 0 ? " " + SCALES[scale] : "");
            // Groups are found from low to high, so each one is prepended, with AND only when
            // something already follows. For 1250, group 250 comes first, and then 1 plus the
            // thousand word is put in front, joined by AND.
            words.insert(0, words.length() > 0 ? groupWords + AND : groupWords);
        }
        return words.toString();
    }

    private static String groupToWords(int group) {
        StringBuilder words = new StringBuilder(HUNDREDS[group / 100]);
        int rest = group % 100;
        // Below 10 the ONES table is used and from 10 to 19 the TEENS table. From 20 up, the tens
        // and ones words are joined, and an empty ones word is dropped, so 50 gives the TENS entry
        // alone.
        String restWords = rest >= 20 ? join(TENS[rest / 10], ONES[rest % 10]) : rest >= 10 ? TEENS[rest - 10] : ONES[rest];
        return join(words.toString(), restWords);
    }

    private static String join(String first, String second) {
        // Index 0 of the word tables is empty. Leaving empty parts out keeps AND from dangling at
        // either end.
        if (first.isEmpty()) {
            return second;
        }
        return second.isEmpty() ? first : first + AND + second;
    }
}
