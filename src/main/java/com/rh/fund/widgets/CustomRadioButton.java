/*
 * Styles a radio button's typeface, text size, text color and button tint from app settings and
 * the theme. applyAttributes sets a default typeface. Unless the layout sets textSize, it then
 * sets the size from the settings font size plus an attribute offset and applies the theme colors.
 * Last, it picks a typeface weight from a font-style attribute. refresh repeats these steps on
 * theme notifications using the cached attributeSet, colorKey and fontStyle, and the observer is
 * registered only while the view is attached. setSelectedState and setActive both lead to
 * applyEnabledState.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class CustomRadioButton extends AppCompatRadioButton implements Observer {

    public TypedArray customAttributes;


    public String colorKey;
    /**
     * Assigned after applyAttributes in the constructors, so only refresh reads it; it stays null
     * with the one-argument constructor.
     */
    public AttributeSet attributeSet;
    public TypedArray fontAttributes;
    /**
     * Value of TextViewCustomFont index 2 (default 4), used by the switch to pick the typeface.
     */
    public int fontStyle;
    private Observable themeObservable;


    public CustomRadioButton(Context context) {
        super(context);
        applyAttributes(context,null);
    }

    public final void applyAttributes(Context context,AttributeSet attrs){


        // Setting the default typeface first means a fontStyle outside 0–4 still leaves a typeface
        // in place.
        setTypeface(RestErrorParser.getTypeface(null));



        // Size and colors are set only when the layout has no textSize; if attrs contains
        // "textSize", this whole block is skipped and colorKey stays null.
        if(attrs == null || !hasAttribute(attrs,"textSize")) {
            TypedArray myTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
            // Pixel size = settings font size + TextViewCustomFont index 1; for example, a font
            // size of 40 and an attribute of 6px give 46px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, SettingsManager.getInstance().getFontSize() + myTypedArray.getDimensionPixelSize(1, 0));
            myTypedArray.recycle();



            customAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);

            colorKey = customAttributes.getString(3);
            customAttributes.recycle();
            if (colorKey != null && !colorKey.equals("")) {
                int color = ThemeColors.getInstance().getThemedColor(colorKey);
                setHighlightColor(color);
                setTextColor(color);

            } else {

                if(ThemeManager.getInstance().getTheme().equals("dark")){
                    // In the dark theme the link color is set first, then replaced by the disabled
                    // color if the view is already disabled.
                    setTextColor(context.getResources().getColor(R.color.link_color));
                    if(!isEnabled()){
                        setTextColor(context.getResources().getColor(R.color.dark_color_text_disable));
                    }
                }else if (ThemeManager.getInstance().getTheme().equals("light")){
                    setTextColor(context.getResources().getColor(R.color.link_color));
                }

                // The negated state_checked entry matches unchecked and the second matches
                // checked; ColorStateList uses the first entry that matches.
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                };

                int[] colors = new int[]{
                        ThemeColors.getInstance().getThemedColor("disableText"),
                        ThemeColors.getInstance().getThemedColor("linkColor")
                };

                ColorStateList myList = new ColorStateList(states, colors);
                // setCompoundDrawableTintList needs API 23, so on older devices the button keeps
                // its default tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setCompoundDrawableTintList(myList);
                }
            }
        }


        fontAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont);
        // When the attribute is missing, the value 4 maps to the default typeface below.
        fontStyle = fontAttributes.getInt(2, 4);
        fontAttributes.recycle();

        // Example: fontStyle 2 selects "medium"; a value outside 0–4 keeps the typeface set at the
        // start.
        switch (fontStyle){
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

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ","on_AttachedToWindow");
        themeObservable = ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable();
        themeObservable.addObserver(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ","on_DetachedToWindow");
        if (themeObservable != null) {
            themeObservable.deleteObserver(this);
            themeObservable = null;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        refresh();
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context,attrs);
        attributeSet = attrs;
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context,attrs);
        attributeSet = attrs;
    }

    /**
     * Scans the raw attribute names one by one and returns true on the first exact match; a null
     * name or a null set gives false.
     */
    public boolean hasAttribute(AttributeSet attrs,String attributeName){
        boolean hasAttribute = false;
        if(attributeName == null) return false;
        for(int i = 0;attrs != null && i < attrs.getAttributeCount();i++){

            if(attributeName.equals(attrs.getAttributeName(i))) {

                return true;

            }

        }

        return hasAttribute;
    }

    /**
     * Does not read colorKey or fontStyle again; it reuses the values cached at construction and
     * only resolves them against the current theme and font size setting.
     */
    public final void refresh(){

        setTypeface(RestErrorParser.getTypeface(null));
        if(attributeSet == null || !hasAttribute(attributeSet,"textSize")) {
            TypedArray myTypedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.TextViewCustomFont);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, SettingsManager.getInstance().getFontSize() + myTypedArray.getDimensionPixelSize(1, 0));
            myTypedArray.recycle();


            if (colorKey != null && !colorKey.equals("")) {
                int color = ThemeColors.getInstance().getThemedColor(colorKey);
                setHighlightColor(color);
                setTextColor(color);

            } else {

                if(ThemeManager.getInstance().getTheme().equals("dark")) {
                    setTextColor(getResources().getColor(R.color.link_color));
                    if(!isEnabled()){
                        setTextColor( getResources().getColor(R.color.dark_color_text_disable));
                    }

                } else if(ThemeManager.getInstance().getTheme().equals("light")){
                    setTextColor(getResources().getColor(R.color.link_color));
                }

                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                };

                // On refresh the unchecked tint comes from the "greenModeImageView" themed color,
                // and the checked tint from "linkColor".
                int[] colors = new int[]{
                        ThemeColors.getInstance().getThemedColor("greenModeImageView"),
                        ThemeColors.getInstance().getThemedColor("linkColor")
                };

                ColorStateList myList = new ColorStateList(states, colors);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setCompoundDrawableTintList(myList);
                }
            }
        }

        switch (fontStyle){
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
     * setSelectedState and setActive both forward to applyEnabledState, so selection and activity
     * share one visual state.
     */
    public void setSelectedState(boolean selected) {
        applyEnabledState(selected);
    }

    public void setActive(boolean active) {
        applyEnabledState(active);
    }

    /**
     * False paints the text, highlight, hint, link and drawing-cache background in the disabled
     * color. True restores the colorKey color, or without a key the "textColorCheckBox" text color
     * plus a checked/unchecked tint. isEnabled itself is not changed.
     */
    public void applyEnabledState(boolean enabled){
        if(!enabled) {
            setHighlightColor(getResources().getColor(R.color.dark_color_text_disable));
            setTextColor(getResources().getColor(R.color.dark_color_text_disable));
            setHintTextColor(getResources().getColor(R.color.dark_color_text_disable));
            setLinkTextColor(getResources().getColor(R.color.dark_color_text_disable));
            setDrawingCacheBackgroundColor(getResources().getColor(R.color.dark_color_text_disable));

        }else {

            if (colorKey != null && !colorKey.equals("")) {
                int color = ThemeColors.getInstance().getThemedColor(colorKey);
                setHighlightColor(color);
                setTextColor(color);

            } else {

                setTextColor(ThemeColors.getInstance().getThemedColor("textColorCheckBox"));

                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                };

                int[] colors = new int[]{
                        ThemeColors.getInstance().getThemedColor("textColorCheckBox"),
                        ThemeColors.getInstance().getThemedColor("linkColor")
                };

                ColorStateList myList = new ColorStateList(states, colors);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setCompoundDrawableTintList(myList);
                }
            }
        }
    }
}
