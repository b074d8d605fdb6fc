/*
 * Spinner whose background follows the app theme: a colour name read from XML selects a drawable
 * from ThemeManager, and without one the dark or light spinner drawable is chosen by the current
 * theme name. While attached it observes the current MainActivity's theme observable, and each
 * notification repeats the same choice through applyBackground. A spinner therefore picks up theme
 * changes between attach and detach.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatSpinner;

import com.rh.fund.MainActivity;
import com.rh.fund.R;

import java.util.Observable;
import java.util.Observer;

import unnamed.ThemeManager;
import unnamed.AppContextHolder;

public class CustomSpinner extends AppCompatSpinner implements Observer {
    /**
     * Index 0 of R.styleable.CustomSpinner; null or empty lets the theme name decide the
     * background instead.
     */
    public String backgroundColorName;
    public String customAttr;
    public TypedArray dynamicBackground, viewAttrs;
    public AttributeSet attrs;
    private Observable themeObservable;

    /**
     * Skips initAttrs, so backgroundColorName stays null and the background is first set when a
     * theme update calls applyBackground.
     */
    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, int mode) {
        super(context, mode);
        initAttrs(context, null, 0);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        initAttrs(context, attrs, 0);

    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        initAttrs(context, attrs, defStyleAttr);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        this.attrs = attrs;
        initAttrs(context, attrs, defStyleAttr);
    }

    /**
     * A non-empty name wins over the theme. With no name and a theme other than "dark" or "light",
     * the background the superclass set is kept. The second styled read keeps index 3 of
     * R.styleable.CustomView in customAttr.
     */
    public final void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        dynamicBackground = getContext().obtainStyledAttributes(attrs, R.styleable.CustomSpinner);
        backgroundColorName = dynamicBackground.getString(0);

        if (backgroundColorName != null && !backgroundColorName.equals("")) {
            setBackground(ThemeManager.getInstance().getSpinnerBackground(backgroundColorName));
        } else {
            if (ThemeManager.getInstance().getTheme().equals("dark")) {
                Drawable spinner_style = context.getResources().getDrawable(R.drawable.dark_spinner);
                setBackground(spinner_style);
                if (isEnabled()) {

                } else {

                }

            } else if (ThemeManager.getInstance().getTheme().equals("light")) {
                Drawable spinner_style2 = context.getResources().getDrawable(R.drawable.light_spinner);
                setBackground(spinner_style2);
                if (isEnabled()) {

                } else {

                }

            }
        }
        if (attrs != null) {
            String textColorName = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor");
        }
        viewAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);
        customAttr = viewAttrs.getString(3);
    }

    /**
     * Requires the current activity to be a MainActivity with a non-null theme observable.
     * java.util.Observable ignores an observer it already holds, so a repeated attach leaves one
     * entry.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        MainActivity mainActivity = (MainActivity) AppContextHolder.getCurrentActivity();
        assert mainActivity != null;
        themeObservable = mainActivity.getThemeObservable();
        themeObservable.addObserver(this);

    }

    /**
     * Clearing the field as well means a later attach registers against whatever observable the
     * activity returns at that time.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        if (themeObservable != null) {
            themeObservable.deleteObserver(this);
            themeObservable = null;
        }
    }

    /**
     * Both arguments are ignored; the background is rebuilt from the stored name and the theme
     * current at that moment.
     */
    @Override
    public void update(Observable o, Object arg) {
        applyBackground();

    }

    /**
     * Same selection as initAttrs, but resources come from the view itself rather than from a
     * passed context.
     */
    public synchronized void applyBackground() {
        if (backgroundColorName != null && !backgroundColorName.equals("")) {
            setBackgroundDrawable(ThemeManager.getInstance().getSpinnerBackground(backgroundColorName));
        } else {
            if (ThemeManager.getInstance().getTheme().equals("dark")) {
                Drawable drawable = getResources().getDrawable(R.drawable.dark_spinner);
                setBackgroundDrawable(drawable);
                if (isEnabled()) {


                } else {

                }
            } else if (ThemeManager.getInstance().getTheme().equals("light")) {
                Drawable drawable2 = getResources().getDrawable(R.drawable.light_spinner);
                setBackgroundDrawable(drawable2);
                if (isEnabled()) {

                } else {

                }
            }

        }
    }


}
