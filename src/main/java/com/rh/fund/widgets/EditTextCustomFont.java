/*
 * EditText that applies a themed text color, a font face and size, and a validation rule chosen by
 * an input type code from layout attributes. Each constructor calls applyAttributes, which reads
 * the input type, text size, color name and font style from styleables in turn and then installs a
 * focus listener. Callers validate through validateRequired or validateOptional, or their aliases,
 * which both end in validateByType. A true result means the text failed: focus has moved to the
 * field and an error is shown on it. While attached, the field observes the current activity's
 * theme observable and recolors its text on each notification.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.network.model.orm_database.InputTextFilter;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.EditTextFocusListener;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class EditTextCustomFont extends AppCompatEditText implements Observer {

    /**
     * Holds "bold" when applyFont applied the bold face, otherwise null; applyAttributes uses it
     * to lower the base text size.
     */
    public String fontName;
    /**
     * Decimal code string from the CustomEditText styleable that picks the rule in validateByType;
     * null turns type checks off.
     */
    public String inputType;
    public String fontAttr, colorName;

    /**
     * Pixel sizes: base comes from the font-size setting, extra from the layout, and total is
     * their sum when the setting applies, or the view's own size when the layout sets textSize.
     */
    public float baseTextSize, extraTextSize, totalTextSize, textScale;

    public int textColor, fontStyle;

    /**
     * Saved only by the two-argument constructor, and only after applyAttributes has run.
     */
    public AttributeSet attributes;

    public TypedArray viewArray, fontArray, inputArray, textArray;

    public EditTextCustomFont(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public void applyAttributes(Context context, AttributeSet attrs){

        // Index 0 is read as a string, so the numeric code arrives as text and validateByType
        // parses it.
        inputArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText);

        inputType = inputArray.getString(0);
        inputArray.recycle();
        // Runs before the size step because a bold result lowers the base size; the typeface set
        // here is replaced by the fontStyle switch for any style value from 0 to 4.
        fontName = applyFont(context, fontAttr);

        // Starts as the size the view already has, and keeps it when the layout sets textSize
        // itself.
        totalTextSize = this.getTextSize();

        textArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
        // Looks for an attribute named exactly textSize in the raw set; with no attribute set the
        // user's size setting applies.
        boolean overrideFont = attrs != null && hasAttribute(attrs, "textSize");

        // Use the user's font size setting unless the layout sets textSize itself
        if(!overrideFont){

            baseTextSize = SettingsManager.getInstance().getFontSize();

            // For the bold face the base is lowered by RestErrorParser.dpToPx(1f), since 2 * 0.5f
            // is 1.
            if("bold".equals(fontName))
                baseTextSize -= RestErrorParser.dpToPx(2 * 0.5f);

            // Index 1 of TextViewCustomFont adds pixels on top of the setting and is 0 when
            // absent; a setting of 30 px with 4 px extra sets 34 px.
            extraTextSize = textArray.getDimensionPixelSize(1, 0);
            textScale = 0.f;
            totalTextSize = baseTextSize + extraTextSize;

            // textScale was set to 0 just above, so this sets the size to base plus extra.
            if(textScale == 0.f)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize + extraTextSize);
            else
                setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(baseTextSize * textScale));
        }
        textArray.recycle();

        viewArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);
        // Same CustomView index 3 color name as the divider view; a non-empty name takes priority
        // over the theme defaults below.
        colorName = viewArray.getString(3);
        viewArray.recycle();

        if (colorName != null && !colorName.equals("")) {
            textColor = ThemeColors.getInstance().getThemedColor(colorName);
            setTextColor(textColor);

        }
        else if(ThemeManager.getInstance().getTheme().equals("dark")) {

            // In the dark theme with no named color, both the hint and the text get the white
            // dark-theme color.
            setHintTextColor(getResources().getColor(R.color.dark_text_color_white));
            setTextColor(context.getResources().getColor(R.color.dark_text_color_white));

            isEnabled();

        }
        else if(ThemeManager.getInstance().getTheme().equals("light")) {
            // The light theme sets only the text color and leaves the hint alone; a theme other
            // than dark or light changes neither.
            setTextColor(context.getResources().getColor(R.color.dark_black));
            isEnabled();
        }

        fontArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
        // Index 2 picks the face and defaults to 4, which selects light as case 1 does; any value
        // outside 0 to 4 keeps the face applyFont set.
        fontStyle = fontArray.getInt(2, 4);
        fontArray.recycle();

        switch (fontStyle) {

            case 0: {
                setTypeface(RestErrorParser.getTypeface("bold"));
                break;
            }

            case 1: {
                setTypeface(RestErrorParser.getTypeface("light"));
                break;
            }

            case 2: {
                setTypeface(RestErrorParser.getTypeface("medium"));
                break;
            }

            case 3: {
                setTypeface(RestErrorParser.getTypeface("ultra_light"));
                break;
            }

            case 4: {
                setTypeface(RestErrorParser.getTypeface("light"));
                break;
            }

            default:
                break;

        }

        // A view holds one focus change listener, so this replaces any set earlier, and a later
        // setOnFocusChangeListener call would replace this one.
        setOnFocusChangeListener(new EditTextFocusListener(this));

    }

    /**
     * Empty text fails with the empty-field error and focus; a filled field passes when inputType
     * is null, and otherwise the type rule decides.
     */
    public boolean validateRequired(){

        // No trimming here, so a field holding only spaces is not empty at this step.
        if(getText().toString().equals("")) {

            requestFocus();
            setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_empty_field)));

            return true;
        }

        if(inputType == null)
            return false;

        return validateByType();
    }

    /**
     * Same result and side effects as validateRequired, including focus and the error on failure.
     */
    public boolean isInvalid() {
        return validateRequired();
    }

    public boolean hasError() {
        return validateRequired();
    }

    public boolean isOptionalInvalid() {
        return validateOptional();
    }

    /**
     * Empty text passes here, so an optional field is checked only once filled; a null inputType
     * passes even when text is present.
     */
    public boolean validateOptional(){

        if(inputType == null)
            return false;

        if(getText().toString().equals(""))
            return false;

        return validateByType();
    }

    /**
     * inputType must parse as a decimal integer or Integer.valueOf throws; a code with no case
     * falls through to clearing the error and passing. Each failing case moves focus to the field
     * and sets an error before returning true.
     */
    public final boolean validateByType(){

        switch (Integer.valueOf(inputType)){

            // Code 8 only requires non-empty text, checked without trimming, so a field of spaces
            // passes.
            case 8:{

                if(getText().toString().equals("")) {

                    requestFocus();
                    setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_empty_field)));

                    return true;
                }

                break;
            }

            case 2:{
                // Leading and trailing spaces are trimmed before the Persian text check; code 4
                // below does the same for Persian digits.
                if(!RestErrorParser.isPersianText(getText().toString().trim())) {

                    requestFocus();
                    setError(((RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_input_persian)))));

                    return true;
                }

                break;
            }

            case 4:{
                if(!RestErrorParser.isPersianNumber(getText().toString().trim())) {

                    requestFocus();
                    setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_input_persian_number)));

                    return true;
                }

                break;
            }

            case 1:{

                // When the EMAIL filter has a regex, it replaces the built-in check and its
                // checkString result becomes the error text; isValidEmail runs only when the
                // filter has no regex.
                InputTextFilter textFilter = RestErrorParser.getInputFilter("EMAIL");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }
                else if(!RestErrorParser.isValidEmail(getText().toString().trim())) {

                    requestFocus();
                    setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_input_email)));

                    return true;
                }

                break;
            }

            case 6:{
                if(!RestErrorParser.isValidShamsiDate(getText().toString().trim())) {

                    requestFocus();
                    setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_shamsi_date)));

                    return true;
                }

                break;
            }

            case 5:{

                // Same order as email: the filter regex first, and isValidNationalCode only when
                // the filter has none.
                InputTextFilter textFilter = RestErrorParser.getInputFilter("NATIONAL_CODE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }
                else if(!RestErrorParser.isValidNationalCode(getText().toString().trim())) {
                    requestFocus();
                    setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_national_code)));

                    return true;
                }

                break;
            }

            case 7:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("SHEBA_NUMBER");

                if(textFilter.getRegex() != null) {

                    // Every occurrence of IR- is removed before matching, so a value typed with
                    // the prefix is tested without it.
                    String inputSheba = getText().toString().trim().replace("IR-", "");

                    if(!textFilter.matches(inputSheba)) {

                        requestFocus();
                        setError(textFilter.checkString(inputSheba));

                        return true;
                    }
                }
                else if(getText().toString().trim().length() < 27) {

                    // Without a regex only the length is checked, on the trimmed text with any IR-
                    // still in it: 26 characters fails, 27 or more passes.
                    requestFocus();
                    setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_sheba_date)));

                    return true;
                }

                break;
            }

            case 11:{

                // ADDRESS has no built-in fallback, so without a regex any filled address passes.
                InputTextFilter textFilter = RestErrorParser.getInputFilter("ADDRESS");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 3:{

                // USERNAME follows the email order, with isValidUsername as the fallback when the
                // filter has no regex.
                InputTextFilter textFilter = RestErrorParser.getInputFilter("USERNAME");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }
                else if(!RestErrorParser.isValidUsername(getText().toString().trim())) {
                    requestFocus();
                    setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.error_input_username)));
                    return true;
                }

                break;
            }

            case 9:{

                // From here to the end of the switch, a filter with no regex lets the field pass;
                // PROFIT_RATE is the one case that adds its own range check.
                InputTextFilter textFilter = RestErrorParser.getInputFilter("PHONE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 10:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("CELL_PHONE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 12:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("POSTAL_CODE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 13:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("FAX");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 14:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("INTRODUCER");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 15:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("ACCOUNT_NUMBER");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 16:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("BANK_BRANCH");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 17:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("DIGITAL_BANK_BRANCH");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 18:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("PASSWORD");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 21:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("NAME");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 22:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("FAMILY");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 23:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("COMPANY_NAME");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 24:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("REGISTER_DATE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 25:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("REGISTER_LOCATION");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 26:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("REGISTER_NUMBER");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 27:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("IDENTITY_NUMBER");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 28:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("PLACE_OF_ISSUE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 29:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("IDENTITY_SERIAL_CHARACTER");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 30:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("IDENTITY_SERIAL_2_DIGIT_CODE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 31:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("IDENTITY_SERIAL_6_DIGIT_CODE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 32:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("FATHERS_NAME");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 33:{

                // With no regex, PROFIT_RATE falls back to isProfitRateOutOfRange instead of
                // passing.
                InputTextFilter textFilter = RestErrorParser.getInputFilter("PROFIT_RATE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }
                else if(isProfitRateOutOfRange(getText().toString().trim())){

                    requestFocus();
                    setError(RestErrorParser.formatErrorMessage(getContext().getResources().getString(R.string.profitrate_error)));

                    return true;
                }

                break;
            }

            case 19:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("FOREIGNERS_CODE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }

            case 20:{

                InputTextFilter textFilter = RestErrorParser.getInputFilter("NATIONAL_IDENTITY_CODE");

                if(textFilter.getRegex() != null) {

                    if(!textFilter.matches(getText().toString().trim())) {

                        requestFocus();
                        setError(textFilter.checkString(getText().toString().trim()));

                        return true;
                    }
                }

                break;
            }


        }

        // Reached by every passing path, so a field corrected since its last failure loses its
        // error mark.
        setError(null);
        return false;
    }

    /**
     * The observable registered on attach is kept, so detach removes this view from the same
     * observable even if the current activity has changed since.
     */
    private Observable themeObservable;

    /**
     * True means out of range: "0" and "101" fail, "50" and "100" pass, and text that is not a
     * whole number, such as "12.5" or "", fails through the caught NumberFormatException.
     */
    private boolean isProfitRateOutOfRange(String text) {
        try {
            int value = Integer.parseInt(text);
            return value > 100 || value == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        // The current activity must be a MainActivity at attach time, or the cast throws.
        themeObservable = ((MainActivity)AppContextHolder.getCurrentActivity()).getThemeObservable();
        themeObservable.addObserver(this);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        // Cleared after removal, so a second detach without an attach in between does nothing.
        if (themeObservable != null) {
            themeObservable.deleteObserver(this);
            themeObservable = null;
        }
    }

    /**
     * A named color takes priority; otherwise dark and light each pick a normal text color, then
     * switch to a disabled color when the field is disabled. The colors differ from those
     * applyAttributes uses, and the hint color is left as it is.
     */
    public void updateTextColor(){
        if (colorName != null && !colorName.equals("")) {
            setTextColor(ThemeColors.getInstance().getThemedColor(colorName));

        }
        else if(ThemeManager.getInstance().getTheme().equals("dark")) {
                setTextColor(getResources().getColor(R.color.dark_color_text));

            if (!isEnabled())
                setTextColor(getResources().getColor(R.color.dark_color_text_disable));

        }
        else if(ThemeManager.getInstance().getTheme().equals("light")) {
            // colorName is null or empty at this point; an empty name skips this line and keeps
            // the previous color unless the field is disabled.
            if(colorName == null)
                setTextColor(getResources().getColor(R.color.colorTextSecondary));
            if (!isEnabled())
                setTextColor(getResources().getColor(R.color.text_disable));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the text color is refreshed; font and size stay as applyAttributes set them.
        updateTextColor();
    }

    /**
     * Compares attribute names by exact string; returns false for a null name or a null set, and
     * true at the first match.
     */
    public boolean hasAttribute(AttributeSet attrs, String attr){

        if(attr == null)
            return false;

        for(int index = 0; attrs != null && index < attrs.getAttributeCount(); ++index) {

            if(attr.equals(attrs.getAttributeName(index)))
                return true;
        }

        return false;
    }

    public EditTextCustomFont(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);

        // Stored after applyAttributes, which does not read this field.
        attributes = attrs;
    }

    public EditTextCustomFont(Context context, AttributeSet attrs, int styleRes) {
        super(context, attrs, styleRes);

        applyAttributes(context, attrs);
    }

    // Parses a hex typeface style; returns "bold" when the bold font was applied
    public String applyFont(Context context, String fontName){

        // fontName is a hex number with an optional 0x prefix: "0x1" parses to 1, which equals
        // Typeface.BOLD, so the bold face is set and "bold" returned; "2" sets the default face
        // with style 2.
        if(fontName != null) {

            String mfontName = fontName;

            if(mfontName.startsWith("0x"))
                mfontName = fontName.substring(2);

            try {
                int id = Integer.parseInt(mfontName, 16);

                if(id == Typeface.BOLD) {
                    setTypeface(RestErrorParser.getTypeface("bold"));
                    return "bold";
                }
                else
                    setTypeface(RestErrorParser.getTypeface(null), id);
            }
            catch(Exception e){}

            // Unparseable text is swallowed by the catch and leaves the typeface unchanged; every
            // non-bold outcome returns null.
            return null;
        }

        // With no name, the default face from RestErrorParser.getTypeface(null) is set.
        setTypeface(RestErrorParser.getTypeface(null));
        return null;
    }


}
