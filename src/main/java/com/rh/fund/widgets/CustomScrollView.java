/*
 * Gives a ScrollView a background that follows the app theme. applyAttributes sets a flat
 * background, from a color key or the theme default, and then, when a style key is present, a
 * rounded background for a style mode. refresh repeats this when the theme observable notifies,
 * reading the color key again from the stored attributeSet. The view registers with the current
 * MainActivity's observable on attach and unregisters on detach.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.rh.fund.R;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class CustomScrollView extends ScrollView implements Observer {
     public TypedArray customAttributes;

    public Context context;
    public AttributeSet attributeSet;

    /**
     * Mode passed to applyRoundedBackground, read from ViewStyle index 1 (default 2) only when a
     * style key is present.
     */
    public int themeMode;

    public CustomScrollView(Context context) {
        super(context);
        this.context = context;
        applyAttributes(null);
    }

    public final void applyAttributes(AttributeSet attributeSet){
        this.attributeSet = attributeSet;


        customAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomView);

        // colorKey comes from CustomView index 3; a null or empty key falls back to the theme
        // default background.
        colorKey = customAttributes.getString(3);
        if (colorKey != null && !colorKey.equals("")) {

            setBackgroundColor(ThemeColors.getInstance().getThemedColor(colorKey));
        } else {

            ThemeManager.getInstance().applyThemeBackground(this, true);
        }

        styleAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ViewStyle);

        styleKey = styleAttributes.getString(1);
        // The rounded background is applied after the flat one, so it is the background that stays
        // when both apply.
        if (styleKey != null && !styleKey.equals("")) {

            themeMode = styleAttributes.getInt(1, 2);

            ThemeManager.getInstance().applyRoundedBackground(context,themeMode,this);
        }
    }

    private Observable themeObservable;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ","on_AttachedToWindow");
        // The cast needs a MainActivity; the observable is stored so detach removes the view from
        // the same instance.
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


    public CustomScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
         applyAttributes(attrs);
    }

    public CustomScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
         applyAttributes(attrs);

    }

    public TypedArray styleAttributes;
    public String colorKey;
    public String styleKey;


    /**
     * Reads colorKey again from the stored attributeSet; the mode is read again from the
     * styleAttributes kept since applyAttributes.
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

            themeMode = styleAttributes.getInt(1, 2);

            ThemeManager.getInstance().applyRoundedBackground(context, themeMode, this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
    }
}
