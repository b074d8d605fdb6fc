/*
 * Themed checkbox that sets its typeface, pixel text size, text colour and button tint from XML
 * attributes, the font-size setting and ThemeColors. This happens at construction and again when
 * MainActivity's theme observable notifies it. applyAttributes reads the TextViewCustomFont and
 * CustomView styleables and keeps the colour name. refreshAttributes later reuses that name and
 * the saved attrs to redo the size, colour and tint, but it resets the typeface to the null-style
 * one. The observable is captured on attach and released on detach.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.rh.fund.MainActivity;
import com.rh.fund.managers.SettingsManager;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.rh.fund.R;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;

public class CustomCheckBox extends AppCompatCheckBox implements Observer {
    public int fontStyle;
    /**
     * Colour name read from index 3 of CustomView and resolved through ThemeColors.getThemedColor.
     * A null or empty name selects "textColorCheckBox" plus a tint that depends on the checked
     * state.
     */
    public String textColorName;
    public TypedArray fontAttributes;
    public TypedArray customAttributes;
    public AttributeSet attrs;
    private Observable themeObservable;

    public CustomCheckBox(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs field is assigned after applyAttributes, which works from its parameter. The
        // field only serves later refreshAttributes calls.
        applyAttributes(context, attrs);
        this.attrs = attrs;
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        this.attrs = attrs;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        // Kept so onDetachedFromWindow unregisters from this same observable. The cast requires
        // the current activity to be a MainActivity.
        themeObservable = ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable();
        themeObservable.addObserver(this);
    }
    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        if (themeObservable != null) {
            themeObservable.deleteObserver(this);
            themeObservable = null;
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        refreshAttributes();
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        Typeface tf = RestErrorParser.getTypeface(null);
        setTypeface(tf);

        // The size, colour name, text colour and tint all sit inside this block. When the XML
        // declares textSize, none of them is set here and textColorName stays null.
        if (attrs == null || !hasAttribute(attrs,"textSize")) {
            TypedArray textSizeAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
            // The pixel size is the dimension at index 1 plus the font-size setting; for example,
            // 12 px plus 4 gives 16 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeAttributes.getDimensionPixelSize(1, 0) + SettingsManager.getInstance().getFontSize());
            textSizeAttributes.recycle();

            customAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);
            textColorName = customAttributes.getString(3);
            customAttributes.recycle();
            if (textColorName != null && !textColorName.equals("")) {
                setTextColor(ThemeColors.getInstance().getThemedColor(textColorName));
            }else {
                setTextColor(ThemeColors.getInstance().getThemedColor("textColorCheckBox"));

                // ColorStateList uses the first state set the view matches. The unchecked entry
                // applies when the box is not checked, and the second entry, "linkColor", applies
                // when it is checked.
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked},  // checked
                };

                int[] colors = new int[]{
                        ThemeColors.getInstance().getThemedColor("textColorCheckBox"),
                        ThemeColors.getInstance().getThemedColor("linkColor"),
                };

                ColorStateList myColorStateList = new ColorStateList(states, colors);

                // setCompoundDrawableTintList exists from API 23. Older devices keep the default
                // tint but still get the text colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setCompoundDrawableTintList(myColorStateList);
                }
            }
        }

        fontAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
        fontStyle = fontAttributes.getInt(2, 4);
        fontAttributes.recycle();

        // 4 is also the default of getInt, so a missing attribute gives the null-style typeface
        // already set at the top. Values outside 0 to 4 keep that typeface too.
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
     * Returns true on the first exact, case-sensitive match of the bare name. It returns false for
     * a null name or a null set.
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
     * Reads the attrs field, which is null after the one-argument constructor, so that case always
     * enters the block.
     */
    public final void refreshAttributes() {
        setTypeface(RestErrorParser.getTypeface(null));

        if (attrs == null || !hasAttribute(attrs,"textSize")) {
            TypedArray textSizeAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeAttributes.getDimensionPixelSize(1, 0) + SettingsManager.getInstance().getFontSize());
            textSizeAttributes.recycle();
            if (textColorName != null && !textColorName.equals("")) {
                setTextColor(ThemeColors.getInstance().getThemedColor(textColorName));
            }else {
                setTextColor(ThemeColors.getInstance().getThemedColor("textColorCheckBox"));

                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked},  // checked
                };

                int[] colors = new int[]{
                        ThemeColors.getInstance().getThemedColor("textColorCheckBox"),
                        ThemeColors.getInstance().getThemedColor("linkColor"),
                };

                ColorStateList myColorStateList = new ColorStateList(states, colors);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setCompoundDrawableTintList(myColorStateList);
                }
            }
        }
    }
}
