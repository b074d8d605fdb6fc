/*
 * Themed button that sets its typeface, text size, background and text colour when it is built,
 * and again whenever MainActivity's theme observable notifies it. applyAttributes reads the
 * CustomButton and TextViewCustomFont styleables from the XML. A non-empty style name hands the
 * styling to a CustomButtonStyleUpdater posted to a Handler; otherwise the ThemeManager theme
 * string picks the drawables directly. While the button is attached to a window it is registered
 * on the observable, and each notification runs refreshStyle, which repeats the background and
 * text-size steps but not the font choice.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.CustomButtonStyleUpdater;
import unnamed.CustomButtonStyleUpdater;
import unnamed.RestErrorParser;
import unnamed.ThemeManager;

public class CustomButton extends AppCompatButton implements Observer {
    /**
     * Holds the value at index 2 of TextViewCustomFont, defaulting to 4. applyAttributes maps 0 to
     * 4 onto the "bold", "light", "medium", "ultra_light" and null typefaces; any other value
     * keeps the typeface set before.
     */
    public int fontStyle;
    /**
     * Holds the string at index 0 of the CustomButton styleable. When it is non-null and
     * non-empty, styling goes to CustomButtonStyleUpdater instead of the theme branches.
     */
    public String styleName;
    public TypedArray fontAttributes;
    public TypedArray buttonAttributes;
    /**
     * Saved by the two- and three-argument constructors so refreshStyle can read the same XML
     * again; it stays null after the one-argument constructor.
     */
    public AttributeSet attrs;
    public Drawable background;
    public int size;

    /**
     * These static accessors let code that holds only a button reference read or write these
     * fields. The setters return the value they stored.
     */
    public static Drawable getButtonBackground(CustomButton button) {
        return button.background;
    }

    public static String getStyleName(CustomButton button) {
        return button.styleName;
    }

    public static Drawable setButtonBackground(CustomButton button, Drawable background) {
        button.background = background;
        return background;
    }

    public static int getButtonSize(CustomButton button) {
        return button.size;
    }

    public static int setButtonSize(CustomButton button, int size) {
        button.size = size;
        return size;
    }

    public CustomButton(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        applyAttributes(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        applyAttributes(context, attrs);
    }

    public void applyDefaultFont(Context context) {
        Typeface tf = RestErrorParser.getTypeface(null);
        setTypeface(tf);
    }
    /**
     * Registers with the theme observable of the current activity, which must be a MainActivity or
     * the cast throws ClassCastException. The registration lasts until onDetachedFromWindow.
     */
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().addObserver(this);
    }

    /**
     * Removes the button from the observable of whichever activity is current at detach time,
     * looked up again rather than remembered.
     */
    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().deleteObserver(this);
    }

    /**
     * Called by the observable's notifyObservers on the notifying thread. The argument is ignored
     * and the style is worked out again.
     */
    @Override
    public void update(Observable observable, Object o) {
        refreshStyle();
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        applyDefaultFont(context);
        buttonAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomButton);
        styleName = buttonAttributes.getString(0);
        if (styleName != null && !styleName.equals("")) {
            // A no-argument Handler binds to this thread's Looper and throws if the thread has
            // none. The updater therefore runs after the constructor returns, not inside it.
            Handler handler = new Handler();
            handler.post(new CustomButtonStyleUpdater(CustomButton.this));
        } else {
            // Only the exact strings "dark" and "light" change anything; any other theme value
            // leaves the background and text colour as they are. Both branches set the same white
            // text, and the disabled check only swaps the drawable.
            if (ThemeManager.getInstance().getTheme().equals("dark")) {
                setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_button_corner));
                setTextColor(context.getResources().getColor(R.color.color_text_white));
                if (!isEnabled()) {
                    setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_button_corner));
                }
            } else if (ThemeManager.getInstance().getTheme().equals("light")) {
                setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_corner_button));
                setTextColor(context.getResources().getColor(R.color.color_text_white));
                if (!isEnabled()) {
                    setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_gradiant_corner_button_disabled));
                }

            }
        }
        // Sets the font-size setting in the default scaled-pixel unit. This value stands only when
        // the XML declares textSize, because the block below replaces it otherwise.
        setTextSize(SettingsManager.getInstance().getFontSize());

        TypedArray textSizeAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);

        // hasAttribute matches the bare attribute name, so textSize in any namespace counts.
        // Without one, the pixel size is the dimension at index 1 plus the setting. For example,
        // an absent index 1 (0) with a setting of 14 gives 14 px, and 20 px with 14 gives 34 px.
        if (attrs == null || !hasAttribute(attrs,"textSize")) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeAttributes.getDimensionPixelSize(1, 0) + SettingsManager.getInstance().getFontSize());
        }
        textSizeAttributes.recycle();


        fontAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
        fontStyle = fontAttributes.getInt(2, 4);
        fontAttributes.recycle();
        switch (fontStyle) {
            case 0:
                setTypeface(RestErrorParser.getTypeface("bold"));
                break;
            case 1:
                setTypeface(RestErrorParser.getTypeface("light"));
                break;
            case 2:
                setTypeface(RestErrorParser.getTypeface("medium"));
                break;
            case 3:
                setTypeface(RestErrorParser.getTypeface("ultra_light"));
                break;
            case 4:
                setTypeface(RestErrorParser.getTypeface(null));
                break;
        }

    }


    /**
     * Scans the attribute names in order and returns true on the first exact, case-sensitive
     * match. It returns false for a null name or a null set.
     */
    public boolean hasAttribute(AttributeSet attrs,String attribute)
    {
        if(attribute==null)return false;
        for(int i=0; attrs!=null && i<attrs.getAttributeCount(); i++){
            if (attribute.equals(attrs.getAttributeName(i))) return true;
        }
        return false;
    }

    /**
     * Repeats the background and text-size part of applyAttributes, using the saved attrs field
     * and the view's own resources. The typeface is left unchanged.
     */
    public final void refreshStyle() {
        if(styleName != null && !styleName.equals("")) {
            Handler handler = new Handler();
            handler.post(new CustomButtonStyleUpdater(CustomButton.this));
        }else {
            if (ThemeManager.getInstance().getTheme().equals("dark")) {
                setBackgroundDrawable(getResources().getDrawable(R.drawable.background_button_corner));
                setTextColor(getResources().getColor(R.color.color_text_white));
                if (!isEnabled()) {
                    setBackgroundDrawable(getResources().getDrawable(R.drawable.background_button_corner));
                }
            } else if (ThemeManager.getInstance().getTheme().equals("light")) {
                setBackgroundDrawable(getResources().getDrawable(R.drawable.background_corner_button));
                setTextColor(getResources().getColor(R.color.color_text_white));
                if (!isEnabled()) {
                    setBackgroundDrawable(getResources().getDrawable(R.drawable.background_gradiant_corner_button_disabled));
                }

            }
        }
        setTextSize(SettingsManager.getInstance().getFontSize());

        // When the attrs field is null, the values come only from the theme, and the 0 default
        // applies if the theme sets none.
        TypedArray textSizeAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);

        if (attrs == null || !hasAttribute(attrs,"textSize")) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeAttributes.getDimensionPixelSize(1, 0) + SettingsManager.getInstance().getFontSize());
        }
        textSizeAttributes.recycle();
    }
}
