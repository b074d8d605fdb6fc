/*
 * Holds Persian calendar text as a lazily created shared object: month names, week labels and day
 * names read from string-array resources, plus the IRANSans typeface loaded from assets. The digit
 * table maps each value 0 to 9 to its Persian digit character.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import com.rh.fund.R;

public class PersianLocaleResources {

    public static PersianLocaleResources instance = null;
    public Context context;
    public String[] persianMonths;
    public String[] dayNames;
    public String[] weekLabels;
    /**
     * Index i holds the Persian digit for i, so persianDigits[7] is ۷.
     */
    public static final char persianDigits[] = {'۰', '۱', '۲', '۳', '۴',
            '۵', '۶', '۷', '۸', '۹'};

    public Typeface typeface;

    public PersianLocaleResources(
            Context context,
            String[] persianMonths,
            String[] weekLabels,
            String[] dayNames
    ) {
        this.context = context;
        this.persianMonths = persianMonths;
        this.dayNames = dayNames;
        this.weekLabels = weekLabels;
        // Runs once per instance, so the font file is read only when getInstance first creates the
        // object.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSans/IRANSansMobile.ttf");
    }


    /**
     * Only the first call builds the instance and keeps that call's context and arrays; later
     * calls return it and ignore their argument.
     */
    public static PersianLocaleResources getInstance(Context context) {
        if (instance == null) {
            // Arguments follow the constructor's order, months then week labels then day names,
            // which differs from the field assignment order inside it.
            instance = new PersianLocaleResources(
                    context,
                    context.getResources().getStringArray(
                            R.array.persianMonths
                    ),
                    context.getResources().getStringArray(
                            R.array.weekLable
                    ),
                    context.getResources().getStringArray(
                            R.array.dayNames
                    ));
        }
        return instance;
    }

    public String[] getPersianMonths() {
        return persianMonths;
    }

}
