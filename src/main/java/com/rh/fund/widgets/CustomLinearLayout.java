/*
 * Gives a LinearLayout a background that follows the app theme. applyAttributes sets a flat
 * background, from a themed color key or the theme default, and then, if a style key is present, a
 * rounded background for a style mode. refresh reads the color key again from the stored
 * attributeSet but reuses the styleKey and themeMode cached at construction. The layout observes
 * the current MainActivity's theme observable while attached, and each notification calls refresh.
 * setEnable replaces the rounded background using fixed modes.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.rh.fund.R;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class CustomLinearLayout extends LinearLayout implements Observer {
     public TypedArray customAttributes;
     public String colorKey;

    public Context context;
    public AttributeSet attributeSet;

    /**
     * Mode passed to applyRoundedBackground; it comes from ViewStyle index 1 (default 2) only when
     * a style key is set, and otherwise stays 0.
     */
    public int themeMode;

    public CustomLinearLayout(Context context) {
        super(context);
        this.context = context;
        applyAttributes(null);
    }

    /**
     * The attribute set is stored first because refresh reads it again later.
     */
    public final void applyAttributes(AttributeSet attributeSet){
        this.attributeSet = attributeSet;


        customAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomView);

        colorKey = customAttributes.getString(3);
        // Recycled right away, since the only value needed has already been copied into colorKey.
        customAttributes.recycle();
        if (colorKey != null && !colorKey.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(colorKey));
        } else {

            // A missing or empty key falls back to the theme's default background.
            ThemeManager.getInstance().applyThemeBackground(this, true);
        }

        // The rounded background is applied after the flat one, so it is the background that stays
        // when both apply.
        styleAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ViewStyle);

        styleKey = styleAttributes.getString(1);
        if (styleKey != null && !styleKey.equals("")) {

            // Index 1 is read as the style key string and also as the mode int.
            themeMode = styleAttributes.getInt(1, 2);

            ThemeManager.getInstance().applyRoundedBackground(context,themeMode,this);
        }
        styleAttributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ","on_AttachedToWindow");
        ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().addObserver(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ","on_DetachedToWindow");
        ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().deleteObserver(this);
    }

    /**
     * Passes the fixed mode 2 when true and 9 when false, ignoring themeMode; a later refresh with
     * a style key set restores the themeMode background.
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


    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
         applyAttributes(attrs);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
         applyAttributes(attrs);

    }

     public TypedArray styleAttributes;
     public String styleKey;


    /**
     * ThemeColors is asked again on every call, so the same key gives the current theme's color.
     */
    public synchronized void refresh() {


        customAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomView);

        colorKey = customAttributes.getString(3);
        customAttributes.recycle();
        if (colorKey != null && !colorKey.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(colorKey));
        } else {

            ThemeManager.getInstance().applyThemeBackground(this, true);
        }

        // Style is not re-read: styleKey and themeMode come from applyAttributes. The
        // rounded background is applied after the flat one, so it is the last background call.
        if (styleKey != null && !styleKey.equals("")) {

            ThemeManager.getInstance().applyRoundedBackground(context, themeMode, this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
    }
}
