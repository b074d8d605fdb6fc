/*
 * Stateless helpers plus a few static fields that screens share. parse reads an error reply into a
 * RestError and never returns null. formatError wraps text in a span that applies the app typeface
 * from SettingsManager, and the other text-styling methods delegate to it. formatNumber, the
 * validators and the bitmap and intent helpers work alone. dpToPx and the screen-size helpers read
 * AppContextHolder's context, so that context must be set before they run.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;
import android.text.TextPaint;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.orm.SugarRecord;
import com.rh.fund.ReleaseNote;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.network.model.orm_database.InputTextFilter;
import com.rh.fund.network.rest.RestError;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * Static helpers of the app: reads a RestError from an error reply, styles error texts with the
 * app font, formats numbers, validates inputs, and small view/device helpers.
 */
public final class RestErrorParser {

    /** One-shot flag read by MainActivity.onResume: when set, the next refresh is skipped. */
    public static boolean skipResume = false;
    /** Authorization values sent where the server needs none (the auth header is added by ApiClient). */
    public static final String DEFAULT_VALUE = "";
    public static final String DEFAULT_KEY = "";
    public static String fetchKey = "";
    public static String fetchMode = "";
    public static String documentId = "";
    public static String fundCode = "";
    public static final String FUND_ID = "";
    public static final String CHARITY_DOCUMENT = "";
    /** Snackbar duration of a success message. */
    public static final int SUCCESS_MESSAGE_TYPE = 0;
    public static int successMessageType = SUCCESS_MESSAGE_TYPE;
    public static int settingsSection = 0;

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * At least three characters, drawn from letters, digits, dot, underscore, @ and hyphen; "ab"
     * fails.
     */
    private static final Pattern USERNAME = Pattern.compile("^[A-Za-z0-9._@-]{3,}$");
    /**
     * The + makes empty text fail. A single character outside the listed ranges, such as a Latin
     * letter or an ASCII digit, makes the whole text fail.
     */
    private static final Pattern PERSIAN_TEXT = Pattern.compile("^[\\u0600-\\u06FF\\uFB8A\\u067E\\u0686\\u06AF\\u200C\\s]+$");
    /**
     * ASCII digits and the digits of the listed range may be mixed in one string; for example,
     * "12" passes.
     */
    private static final Pattern PERSIAN_NUMBER = Pattern.compile("^[\\u06F0-\\u06F90-9]+$");
    /**
     * Allows years 1300 to 1499, months 1 to 12 and days 1 to 31, with optional leading zeros:
     * "1402/7/5" passes and "1402/13/01" fails. The day limit does not depend on the month.
     */
    private static final Pattern SHAMSI_DATE = Pattern.compile("^1[34]\\d\\d/(0?[1-9]|1[0-2])/(0?[1-9]|[12]\\d|3[01])$");

    private RestErrorParser() {
    }

    /** Reads the error body of a failed reply as a RestError; the HTTP message if it has none. */
    public static RestError parse(Response<?> response) {
        RestError error = null;
        try {
            // The body is read once with string(). An empty body leaves error null, and so does a
            // non-JSON body or a read failure caught below.
            if (response.errorBody() != null) {
                error = new Gson().fromJson(response.errorBody().string(), RestError.class);
            }
        } catch (Exception e) {
            error = null;
        }
        // The fallback keeps the result non-null: an error reply with no usable body gives a
        // RestError whose description is the HTTP reason phrase.
        if (error == null) {
            error = new RestError();
            error.setDescription(response.message());
        }
        return error;
    }

    public static RestError parseError(Response<?> response) {
        return parse(response);
    }

    public static RestError a(Response<?> response) {
        return parse(response);
    }

    public static Typeface getTypeface(String style) {
        return SettingsManager.getInstance().getTypeface(style);
    }

    public static Typeface createTypeface(String style) {
        return getTypeface(style);
    }

    /** The message in the app font, for setError and toasts. */
    public static CharSequence formatError(String message) {
        // A null message becomes empty text, so callers still get a CharSequence instead of a
        // NullPointerException.
        SpannableStringBuilder builder = new SpannableStringBuilder(message == null ? "" : message);
        final Typeface typeface = getTypeface(null);
        if (typeface != null) {
            // Both methods set the font, so measuring and drawing use the same typeface. With only
            // the draw side, the text would be laid out using the old font's widths.
            builder.setSpan(new MetricAffectingSpan() {
                @Override
                public void updateMeasureState(TextPaint paint) {
                    paint.setTypeface(typeface);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setTypeface(typeface);
                }
            }, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** As formatError, in the given text size (sp). */
    public static CharSequence formatError(String message, int textSize) {
        // The copy keeps formatError's typeface span, and the size span is added over the same
        // whole range.
        SpannableStringBuilder builder = new SpannableStringBuilder(formatError(message));
        builder.setSpan(new AbsoluteSizeSpan(textSize, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static CharSequence parse(String message) {
        return formatError(message);
    }

    public static CharSequence formatErrorMessage(String message) {
        return formatError(message);
    }

    public static CharSequence formatMessage(String message) {
        return formatError(message);
    }

    public static CharSequence toErrorText(String message) {
        return formatError(message);
    }

    public static CharSequence toStyledText(String message) {
        return formatError(message);
    }

    public static CharSequence styleError(String message) {
        return formatError(message);
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 16 dp at density 1.5 gives 24, and 15 dp gives 22.5, which
        // rounds to 23.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    private static DisplayMetrics metrics() {
        return AppContextHolder.getContext().getResources().getDisplayMetrics();
    }

    /** Groups the digits by three ("1234567" gives "1,234,567"); text that is no number is returned as is. */
    public static String formatNumber(String number) {
        if (number == null) {
            return "";
        }
        try {
            // The text is trimmed first, so " 1234 " gives "1,234". The Double parse also accepts
            // forms like "1e3", which gives "1,000".
            return formatNumber(Double.parseDouble(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String formatNumber(double number) {
        // Keeps up to two fraction digits and drops trailing zeros: 1234.5 gives "1,234.5", and
        // 0.125 gives "0.12" under DecimalFormat's default half-even rounding. The separators
        // follow the default locale.
        return new DecimalFormat("#,###.##").format(number);
    }

    public static String formatAmount(String amount) {
        return formatNumber(amount);
    }

    public static String formatLabel(String label) {
        return formatNumber(label);
    }

    /** The stored filter of that name; one without a pattern if none is stored. */
    public static InputTextFilter getInputFilter(String name) {
        try {
            // Matches on the name column and takes the first row; any query failure falls through
            // to the empty filter.
            List<InputTextFilter> filters = SugarRecord.find(InputTextFilter.class, "name = ?", name);
            if (filters != null && !filters.isEmpty()) {
                return filters.get(0);
            }
        } catch (Exception e) {
        }
        return new InputTextFilter();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view supplies the window token, so the call still
            // reaches the window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void handleError(Activity activity) {
        hideKeyboard(activity);
    }

    public static void init(Activity activity) {
        hideKeyboard(activity);
    }

    public static void attachActivity(Activity activity) {
        hideKeyboard(activity);
    }

    public static void setupActivity(Activity activity) {
        hideKeyboard(activity);
    }

    public static void prepareActivity(Activity activity) {
        hideKeyboard(activity);
    }

    public static String getVersionName() {
        return getVersionInfo(AppContextHolder.getContext()).getVersionName();
    }

    /** The installed app's version code and name. */
    public static ReleaseNote getVersionInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new ReleaseNote(info.versionCode, info.versionName, "", "");
        } catch (Exception e) {
            // Any lookup failure gives version code 0 and an empty name instead of throwing.
            return new ReleaseNote(0, "", "", "");
        }
    }

    public static void openUrl(String url) {
        // Prefers the current activity. With only the application context, FLAG_ACTIVITY_NEW_TASK
        // is required, or startActivity throws.
        Context context = AppContextHolder.getCurrentActivity() != null ? AppContextHolder.getCurrentActivity() : AppContextHolder.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A failed start, such as when no app can open the link, is ignored.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /** Opens the fund's document of the given type id, e.g. url?dsCode=12&fundMobInfoTypeId=1. */
    public static void openDocument(Context context, String url, String branchCode, String typeId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url + "?dsCode=" + branchCode + "&fundMobInfoTypeId=" + typeId));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void showInfoDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static String extractFileName(String path) {
        if (path == null) {
            return "";
        }
        // lastIndexOf gives -1 when there is no slash, so "a.pdf" is returned whole. "dir/a.pdf"
        // gives "a.pdf", and a trailing slash gives empty text.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static Bitmap decodeBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on bad input, and decodeByteArray returns
        // null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Size of the bitmap's pixels in KB. */
    public static long getBitmapSize(Bitmap bitmap) {
        // Integer division rounds down: a 100x100 ARGB_8888 bitmap holds 40000 bytes and gives 39.
        return bitmap.getByteCount() / 1024L;
    }

    public static long getBitmapSizeKb(Bitmap bitmap) {
        return getBitmapSize(bitmap);
    }

    public static long getSizeInKb(Bitmap bitmap) {
        return getBitmapSize(bitmap);
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Context context = AppContextHolder.getContext();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which gives a height of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getToolbarHeight() {
        TypedValue tv = new TypedValue();
        Context context = AppContextHolder.getContext();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, metrics());
        }
        // Returns 56 dp when the theme has no action bar size.
        return dpToPx(56);
    }

    public static boolean isNumber(String text) {
        // In Java, \d matches only ASCII digits by default, so digits of other scripts fail here
        // but can pass isPersianNumber.
        return text != null && text.trim().matches("\\d+");
    }

    public static boolean isValidNumber(String text) {
        if (text == null) {
            return false;
        }
        try {
            // Commas are removed first, so "1,234.5" counts as a number. The sign and exponent
            // forms that Double accepts also pass.
            Double.parseDouble(text.replaceAll(",", "").trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isPersianText(String text) {
        return text != null && PERSIAN_TEXT.matcher(text).matches();
    }

    public static boolean isPersianNumber(String text) {
        return text != null && PERSIAN_NUMBER.matcher(text).matches();
    }

    public static boolean isValidEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isValidUsername(String text) {
        return text != null && USERNAME.matcher(text).matches();
    }

    public static boolean isValidShamsiDate(String text) {
        return text != null && SHAMSI_DATE.matcher(text).matches();
    }

    /** Ten digits whose last is the check digit of the first nine (weights 10..2, mod 11). */
    public static boolean isValidNationalCode(String code) {
        // Ten equal digits are rejected first because some of them pass the checksum. For example,
        // with 1111111111 the sum is 54, 54 % 11 is 10, and the last digit equals 11 - 10.
        if (code == null || !code.matches("\\d{10}") || code.matches("(\\d)\\1{9}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (code.charAt(i) - '0') * (10 - i);
        }
        int remainder = sum % 11;
        int check = code.charAt(9) - '0';
        // For example, with 1234567891 the weighted sum is 210 and 210 % 11 is 1. That is below 2,
        // so the last digit must be 1, and it is.
        return remainder < 2 ? check == remainder : check == 11 - remainder;
    }
}
