/*
 * Plain view used as a themed color block, whose background color comes from a theme color name
 * given in layout attributes, falling back to dividerColor. An optional style attribute adds a
 * rounded background through ThemeManager. applyAttributes runs once from each constructor, and
 * applyStyle redoes the same work on each theme notification, re-reading the style from the saved
 * attribute set. While attached, the view observes the current activity's theme observable; both
 * registering and removing are skipped when no current activity is set.
 */
package com.rh.fund.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.rh.fund.R;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

@SuppressLint("AppCompatCustomView")
public class CustomView extends View implements Observer {

    /**
     * Saved by the two constructors that take an attribute set so applyStyle can read the style
     * again; it stays null for the context-only constructor.
     */
    public AttributeSet attributes;

    public String styleName, colorName;
    public int styleType;

    public TypedArray styleArray, colorArray;

    public boolean styleLoaded = false;

    public CustomView(Context context) {
        super(context);

        applyAttributes(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        attributes = attrs;
        applyAttributes(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);

        attributes = attrs;
        applyAttributes(context, attrs);
    }

    public void applyAttributes(Context context, AttributeSet attrs){

            colorArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
            // Index 3 of the CustomView styleable holds the theme color name; it is copied out
            // before recycle, because a recycled array may not be read.
            colorName = colorArray.getString(3);
            colorArray.recycle();

            // A null or empty name falls back to the dividerColor theme color, so this method sets
            // a background color in every case.
            if (colorName != null && !colorName.equals("")) {
                int color = ThemeColors.getInstance().getThemedColor(colorName);
                setBackgroundColor(color);
            }
            else{
                int color = ThemeColors.getInstance().getThemedColor("dividerColor");
                setBackgroundColor(color);
            }

            styleArray = getContext().obtainStyledAttributes(attrs, R.styleable.ViewStyle);
            // Index 1 is read as a string only to test whether it is present; the same index is
            // then read as an int style type, with 2 as the default.
            styleName = styleArray.getString(1);

            if (styleName != null && !styleName.equals("")) {
                styleType = styleArray.getInt(1, 2);
                ThemeManager.getInstance().applyRoundedBackground(context, styleType, this);
            }
            styleArray.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        // Skipped when there is no current activity; otherwise the cast requires a MainActivity.
        if(AppContextHolder.getCurrentActivity() != null)
            ((MainActivity)AppContextHolder.getCurrentActivity()).getThemeObservable().addObserver(this);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        if(AppContextHolder.getCurrentActivity() != null)
            ((MainActivity)AppContextHolder.getCurrentActivity()).getThemeObservable().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every notification reapplies color and style; the argument is not examined.
        applyStyle();
    }

    public void applyStyle(){

        if (colorName != null && !colorName.equals("")) {
            int color = ThemeColors.getInstance().getThemedColor(colorName);
            setBackgroundColor(color);
        }
        else{
            int color = ThemeColors.getInstance().getThemedColor("dividerColor");
            setBackgroundColor(color);
        }

        // A fresh TypedArray is obtained because the one from applyAttributes was recycled and
        // cannot be read again.
        styleArray = getContext().obtainStyledAttributes(attributes, R.styleable.ViewStyle);
        styleName = styleArray.getString(1);

        if (styleName != null && !styleName.equals("")) {
            styleType = styleArray.getInt(1, 2);
            ThemeManager.getInstance().applyRoundedBackground(getContext(), styleType, this);
        }
        styleArray.recycle();
    }
}
