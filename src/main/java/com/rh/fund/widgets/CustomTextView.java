/*
 * TextView that sets its own font, colours, size and compound drawables from custom XML attributes
 * and the app theme. The two- and three-argument constructors run applyCompoundDrawables,
 * applyCustomFont and applyAttributes in that order, so typeface calls in applyAttributes can
 * replace the asset font; the one-argument form skips the drawables. While attached it observes
 * the current MainActivity's theme observable and reapplies only colours on updates. Each layout
 * pass may shrink the text to one line when adjust is set. applyButtonStyle restyles the view as
 * an outlined or filled button on demand.
 */
package com.rh.fund.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;

import java.util.Observable;
import java.util.Observer;

import unnamed.ThemeManager;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;
import unnamed.AppContextHolder;

@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView implements Observer {


    /**
     * Each array is recycled inside the method that obtains it, so afterwards these fields refer
     * to recycled arrays and must not be read again.
     */
    public TypedArray fontAttrs, customAttrs, textSize_typedArray;
    /**
     * textColorName and backgroundColorName come from indices 3 and 2 of R.styleable.CustomView,
     * and applyTextColors reads them again on every theme update.
     */
    public String fontWeight, fontFamilyName, textColorName, backgroundColorName;
    /**
     * Set to the current size in applyAttributes, then replaced by applyTextSize when no textSize
     * attribute is given.
     */
    public float textSize;
    public int fontStyle;
    public AttributeSet attrs;

    public void setAdjust(boolean adjust) {
        this.adjust = adjust;
    }

    /**
     * Also set from XML when an adjustsingleline attribute exists and index 0 of
     * TextViewCustomFont is true; it is checked on every layout.
     */
    public boolean adjust = false;

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        applyCompoundDrawables(context, attrs);
        applyCustomFont();
        applyAttributes(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        applyCompoundDrawables(context, attrs);
        applyCustomFont();
        applyAttributes(context, attrs);
    }

    /**
     * No attribute set, so compound drawables are skipped. applyTextSize then reads with a null
     * set, because the attrs field stays null.
     */
    public CustomTextView(Context context) {
        super(context);
        applyCustomFont();
        applyAttributes(context, null);
    }

    /**
     * Colours are chosen here and then again by applyTextColors at the end. In the light theme
     * with a null name the final colour is therefore colorTextSecondary, since that call runs
     * last. A non-empty name gives the themed colour in any theme. In the light theme an empty
     * name sets no colour while the view is enabled, because only null passes the inner check.
     */
    public void applyAttributes(Context context, AttributeSet attrs) {

        // Read from the application context, not from the view's own context.
        customAttrs = AppContextHolder.getAppContext().obtainStyledAttributes(attrs, R.styleable.CustomView);

        textColorName = customAttrs.getString(3);
        backgroundColorName = customAttrs.getString(2);
        customAttrs.recycle();
        // The typeface set here from fontFamilyName is set again by the fontStyle switch below for
        // values 0 to 4, so it lasts only for other values.
        fontWeight = parseFontWeight(context, fontFamilyName);
        textSize = getTextSize();
        // Kept open until both the adjust flag and the font style are read, then recycled.
        fontAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);

        if ((textColorName != null) && !textColorName.equals("")) {
            setTextColor(ThemeColors.getInstance().getThemedColor(textColorName));
        } else {
            if (ThemeManager.getInstance().getTheme().equals("dark")) {
                setTextColor(getResources().getColor(R.color.dark_tintColor));
                if (isEnabled()) {

                } else {
                    setTextColor(getResources().getColor(R.color.dark_color_text_disable));
                }
            } else if (ThemeManager.getInstance().getTheme().equals("light")) {

                if (textColorName == null) {
                    setTextColor(getResources().getColor(R.color.colorTextPrimary));
                }
                if (isEnabled()) {

                } else {
                    setTextColor(getResources().getColor(R.color.text_disable));
                }
            }
        }
        if ((backgroundColorName != null) && !backgroundColorName.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorName));
        }

        // without an explicit textSize the size comes from the user's font setting
        if (attrs == null || !hasAttribute(attrs, "textSize")) {
            applyTextSize();
        }

        // hasAttribute returns false for a null set, so a view built without attributes never sets
        // adjust here.
        if (hasAttribute(attrs, "adjustsingleline")) {
            if (fontAttrs.getBoolean(0, false)) {
                adjust = true;
            }
        }


        // Defaults to 4, which maps to createTypeface(null). A value outside 0 to 4 matches no
        // case and leaves the current typeface.
        fontStyle = fontAttrs.getInt(2, 4);
        fontAttrs.recycle();
        switch (fontStyle) {
            case 0:
                setTypeface(RestErrorParser.createTypeface("bold"));
                break;
            case 1:
                setTypeface(RestErrorParser.createTypeface("light"));
                break;
            case 2:
                setTypeface(RestErrorParser.createTypeface("medium"));
                break;
            case 3:
                setTypeface(RestErrorParser.createTypeface("ultra_light"));
                break;
            case 4:
                setTypeface(RestErrorParser.createTypeface(null));
                break;
        }

        applyTextColors();
    }


    /**
     * Reads the stored attrs field, not a parameter. For example, a font setting of 14 and an
     * index-1 dimension of 2 px give 16, which is applied as pixels; without the attribute the
     * offset is 0.
     */
    public void applyTextSize() {
        textSize_typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
        textSize = SettingsManager.getInstance().getFontSize() + textSize_typedArray.getDimensionPixelSize(1, 0);
        textSize_typedArray.recycle();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * When isInEditMode() is true, the typeface the view already has is kept.
     */
    public final void applyCustomFont() {
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSans/IRANSansMobile.ttf"));
        }
    }

    /**
     * Called at the end of applyAttributes and on each theme update; it changes only colours, not
     * size or typeface. With no name set, a theme other than "dark" or "light" leaves the text
     * colour unchanged.
     */
    public void applyTextColors() {
        if ((textColorName != null) && !textColorName.equals("")) {
            setTextColor(ThemeColors.getInstance().getThemedColor(textColorName));
        } else {
            if (ThemeManager.getInstance().getTheme().equals("dark")) {
                setTextColor(getResources().getColor(R.color.dark_tintColor));
                if (isEnabled()) {

                } else {
                    setTextColor(getResources().getColor(R.color.dark_color_text_disable));
                }
            } else if (ThemeManager.getInstance().getTheme().equals("light")) {

                if (textColorName == null) {
                    setTextColor(getResources().getColor(R.color.colorTextSecondary));
                }
                if (isEnabled()) {

                } else {
                    setTextColor(getResources().getColor(R.color.text_disable));
                }
            }
        }
        if ((backgroundColorName != null) && !backgroundColorName.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorName));
        }

    }


    /**
     * Registers only when a current activity exists and exposes a non-null observable. Otherwise
     * the view gets no theme updates until a later attach finds one. The cast still requires that
     * activity to be a MainActivity.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        if (AppContextHolder.getCurrentActivity() != null) {
            MainActivity mainActivity = (MainActivity) AppContextHolder.getCurrentActivity();
            assert mainActivity != null;
            if (mainActivity.getThemeObservable() != null) {
                MainActivity mainActivity1 = (MainActivity) AppContextHolder.getCurrentActivity();
                assert mainActivity1 != null;
                themeObservable = mainActivity1.getThemeObservable();
                themeObservable.addObserver(this);
            }

        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        if (themeObservable != null) {
            themeObservable.deleteObserver(this);
            themeObservable = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        adjustTextSize();
    }

    // shrinks the text until it fits on one line
    public void adjustTextSize() {
        if (adjust) {
            final Paint paint = getPaint();
            // This method only lowers the size, never raises it, so a shrunk view stays small
            // after its text gets shorter.
            float textSize = getTextSize();
            final int availableWidth = getWidth();
            // Each pass lowers the size by 1 px and measures again with the updated paint. The
            // target is the full view width, padding included; a view with no width yet (not laid
            // out, or hidden) has nothing to fit, and would otherwise never leave the loop.
            while (availableWidth > 0 && paint.measureText(getText().toString()) > availableWidth) {
                textSize -= 1;
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }

    /**
     * Compares names only, not namespaces, so android:textSize and a custom textSize both count. A
     * null name or null set returns false.
     */
    public boolean hasAttribute(AttributeSet attrs, String strAttributeName) {
        if (strAttributeName == null)
            return false;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); ++i) {
            if (strAttributeName.equals(attrs.getAttributeName(i)))
                return true;
        }
        return false;
    }

    /**
     * Strips an optional 0x prefix and parses the rest as hex. For example, "0x1" gives 1, sets
     * the typeface with style 1 (Typeface.BOLD) and returns "bold"; "2" sets style 2 and returns
     * null; "zz" throws inside the try and returns null without changing the typeface. A null name
     * sets the plain typeface.
     */
    public String parseFontWeight(Context context, String fontWeight) {
        if (fontWeight != null) {
            if (fontWeight.startsWith("0x")) {
                fontWeight = fontWeight.substring(2);
            }
            try {
                int fontCode = Integer.parseInt(fontWeight, 16);
                if (fontCode == 1) {
                    setTypeface(RestErrorParser.createTypeface(null), fontCode);
                    return "bold";
                } else {
                    setTypeface(RestErrorParser.createTypeface(null), fontCode);
                    return null;
                }
            } catch (Exception consumed) {
                return null;
            }
        } else {
            setTypeface(RestErrorParser.createTypeface(null));
            return null;
        }
    }

    public void setText(String value) {
        super.setText(value);
    }

    /**
     * Both arguments are ignored; only colours and the named background are reapplied.
     */
    @Override
    public void update(Observable o, Object arg) {
        applyTextColors();
    }

    /**
     * Index mapping in R.styleable.CustomTextView is 2 start, 1 end, 0 bottom and 3 top. Before
     * Lollipop, resource ids are read instead and inflated through AppCompatResources, with -1
     * meaning absent. A null attribute set does nothing.
     */
    public void applyCompoundDrawables(Context context, AttributeSet attributeSet) {
        // Retrieve drawables for each compound drawable position
        if (attributeSet != null) {
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);

            Drawable startDrawable = null; // Compound drawable for start position (left in LTR layouts)
            Drawable endDrawable = null; // Compound drawable for end position (right in LTR layouts)
            Drawable topDrawable = null; // Compound drawable for top position
            Drawable bottomDrawable = null; // Compound drawable for bottom position

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                startDrawable = a.getDrawable(2);
                endDrawable = a.getDrawable(1);
                bottomDrawable = a.getDrawable(0);
                topDrawable = a.getDrawable(3);
            } else {
                final int startId = a.getResourceId(2, -1);
                final int endId = a.getResourceId(1, -1);
                final int bottomId = a.getResourceId(0, -1);
                final int topId = a.getResourceId(3, -1);

                if (startId != -1) {
                    startDrawable = AppCompatResources.getDrawable(context, startId);
                }
                if (endId != -1) {
                    endDrawable = AppCompatResources.getDrawable(context, endId);
                }
                if (bottomId != -1) {
                    bottomDrawable = AppCompatResources.getDrawable(context, bottomId);
                }

                if (topId != -1) {
                    topDrawable = AppCompatResources.getDrawable(context, topId);
                }
            }

            // Position the drawables in the correct positions (using the RTL versions on SDKs which support it)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
            }

            a.recycle();
        }

    }

    /**
     * Two separate chains handle the styles. Outlined uses bordered backgrounds with button_color
     * or disable_button_color text, and filled uses corner backgrounds with white text. A non-null
     * startDrawable is tinted SRC_IN through both a colour filter and DrawableCompat, then placed
     * on the left. The padding becomes 45 px on the left and 0 on the other sides, replacing any
     * earlier padding.
     */
    public void applyButtonStyle(boolean isEnabled, boolean isOutline, @Nullable Drawable startDrawable) {
        if (isEnabled && isOutline == true) {
            setEnabled(isEnabled);
            setBackground(getContext().getResources().getDrawable(R.drawable.background_border_button_corner));
            setTextColor(getContext().getResources().getColor(R.color.button_color));
            if (startDrawable != null) {
                startDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.button_color), PorterDuff.Mode.SRC_IN));
                DrawableCompat.setTint(startDrawable, getContext().getResources().getColor(R.color.button_color));
                DrawableCompat.setTintMode(startDrawable, PorterDuff.Mode.SRC_IN);
                setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
                setPadding(45, 0, 0, 0);
            }
        } else if (isEnabled == false && isOutline == true) {
            setEnabled(false);
            setBackground(getContext().getResources().getDrawable(R.drawable.background_border_disable_button_corner));
            setTextColor(getContext().getResources().getColor(R.color.disable_button_color));
            if (startDrawable != null) {
                startDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.disable_button_color), PorterDuff.Mode.SRC_IN));
                DrawableCompat.setTint(startDrawable, getContext().getResources().getColor(R.color.disable_button_color));
                DrawableCompat.setTintMode(startDrawable, PorterDuff.Mode.SRC_IN);
                setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
                setPadding(45, 0, 0, 0);
            }
        }

        if (isEnabled && isOutline == false) {
            setEnabled(isEnabled);
            setBackground(getContext().getResources().getDrawable(R.drawable.background_button_corner));
            setTextColor(getContext().getResources().getColor(R.color.color_text_white));
            if (startDrawable != null) {
                // The enabled filled style tints the icon with button_color while its text stays
                // white.
                startDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.button_color), PorterDuff.Mode.SRC_IN));
                DrawableCompat.setTint(startDrawable, getContext().getResources().getColor(R.color.button_color));
                DrawableCompat.setTintMode(startDrawable, PorterDuff.Mode.SRC_IN);
                setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
                setPadding(45, 0, 0, 0);
            }

        } else if (isEnabled == false && isOutline == false) {
            setEnabled(isEnabled);
            setBackground(getContext().getResources().getDrawable(R.drawable.background_button_corner__disable));
            setTextColor(getContext().getResources().getColor(R.color.color_text_white));
            if (startDrawable != null) {
                startDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.disable_button_color), PorterDuff.Mode.SRC_IN));
                DrawableCompat.setTint(startDrawable, getContext().getResources().getColor(R.color.disable_button_color));
                DrawableCompat.setTintMode(startDrawable, PorterDuff.Mode.SRC_IN);
                setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
                setPadding(45, 0, 0, 0);
            }

        }


    }


    public AttributeSet savedAttributeSet;

    /**
     * Set in onAttachedToWindow when the activity provides an observable, and cleared on detach.
     */
    private Observable themeObservable;
}
