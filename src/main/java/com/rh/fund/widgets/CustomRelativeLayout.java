/*
 * Gives a RelativeLayout a background that follows the app theme. applyAttributes sets a flat
 * background, from a color key or the theme default, and then, if a style key is present, a
 * rounded background for a style mode. Only the two- and three-argument constructors call
 * applyAttributes; the one-argument constructor only stores the context. While attached, the
 * layout observes the current activity's theme observable when one exists, and each notification
 * calls refresh. refresh reads the color key again and takes the mode from the styleAttributes
 * kept since construction.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.rh.fund.R;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class CustomRelativeLayout extends RelativeLayout implements Observer {
     public TypedArray customAttributes;
     public String colorKey;

    public Context context;
    public AttributeSet attributeSet;

    /**
     * Mode passed to applyRoundedBackground, read from ViewStyle index 1 (default 2) only when a
     * style key is present.
     */
    public int themeMode;

    private Observable themeObservable;

    public CustomRelativeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public final void applyAttributes(AttributeSet attributeSet){
        this.attributeSet = attributeSet;


        customAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomView);

        colorKey = customAttributes.getString(3);
        // A null or empty key falls back to the theme's default background.
        if (colorKey != null && !colorKey.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(colorKey));
        } else {

            ThemeManager.getInstance().applyThemeBackground(this, true);
        }

        styleAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ViewStyle);

        styleKey = styleAttributes.getString(1);
        if (styleKey != null && !styleKey.equals("")) {

            // Index 1 is read as the style key and also as the mode; the rounded background is
            // applied after the flat one, so it stays when both apply.
            themeMode = styleAttributes.getInt(1, 2);

            ThemeManager.getInstance().applyRoundedBackground(context,themeMode,this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ","on_AttachedToWindow");
        // If there is no current activity or no observable, the layout is not registered and does
        // not refresh on theme changes; a non-null activity must still be a MainActivity for the
        // cast.
        if(AppContextHolder.getCurrentActivity() != null && ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable() != null) {
            themeObservable = ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable();
            themeObservable.addObserver(this);
        }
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

    /**
     * Fixed mode 2 when true and 9 when false; a later refresh with a style key restores the
     * themeMode background.
     */
    public void setEnable(boolean value){
        if(value){
            ThemeManager.getInstance().applyRoundedBackground(context,2,this);
        }else {
            ThemeManager.getInstance().applyRoundedBackground(context,9,this);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        refresh();
    }

    public CustomRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
         applyAttributes(attrs);
    }

    public CustomRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
         applyAttributes(attrs);

    }

     public TypedArray styleAttributes;
     public String styleKey;


    /**
     * Reads colorKey again from the stored attributeSet so the flat background is resolved for the
     * current theme.
     */
    public synchronized void refresh() {


        customAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomView);

        colorKey = customAttributes.getString(3);
        if (colorKey != null && !colorKey.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(colorKey));
        } else {

            ThemeManager.getInstance().applyThemeBackground(this, true);
        }

        if (styleKey != null && !styleKey.equals("")) {

            // styleAttributes and styleKey are set together in applyAttributes, so the array is
            // present whenever this branch runs.
            themeMode = styleAttributes.getInt(1, 2);

            ThemeManager.getInstance().applyRoundedBackground(context, themeMode, this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
    }
}
