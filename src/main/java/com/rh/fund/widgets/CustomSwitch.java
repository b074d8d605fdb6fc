/*
 * applyTint runs once from each constructor, and refreshTint, with the same body, runs on each
 * notification from the current MainActivity's theme observable. The switch joins that observable
 * when attached and leaves it when detached. Neither method reads attributes, so XML attributes
 * reach only the superclass constructor.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Switch;

import androidx.core.graphics.drawable.DrawableCompat;

import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.ThemeColors;
import unnamed.AppContextHolder;

/**
 * Switch whose thumb and track are tinted by checked state from ThemeColors and retinted on each
 * theme update; its words take the theme's colour, as CustomCheckBox's do.
 */
public class CustomSwitch extends Switch implements Observer {

    /**
     * Kept by the two- and three-argument constructors; the one-argument constructor leaves it
     * null. applyTint never reads this field, so storing it after the tint call changes nothing.
     */
    public AttributeSet attrs;

    private Observable themeObservable;

    public CustomSwitch(Context context) {
        super(context);
        applyTint(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTint(context, attrs);
        this.attrs = attrs;

    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTint(context, attrs);
        this.attrs = attrs;

    }

    /**
     * The attrs argument is unused. ColorStateList takes the first row whose states match. A
     * checked switch fails row 0, which requires not-checked, and matches row 1, so the thumb
     * takes linkColor and the track disableText. When unchecked, both take 0xFF888888.
     */
    public final void applyTint(Context context, AttributeSet attrs) {
        int[][] stateList = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};

        int[] thumbColors = new int[]{
                0xFF888888,
                ThemeColors.getInstance().getThemedColor("linkColor")
        };
        int[] trackColors = new int[]{
                0xFF888888,
                ThemeColors.getInstance().getThemedColor("disableText")
        };

        DrawableCompat.setTintList(DrawableCompat.wrap(getThumbDrawable()), new ColorStateList(stateList, thumbColors));
        DrawableCompat.setTintList(DrawableCompat.wrap(getTrackDrawable()), new ColorStateList(stateList, trackColors));
        setTextColor(ThemeColors.getInstance().getThemedColor("textColorCheckBox"));
    }

    /**
     * Requires the current activity to be a MainActivity with a non-null theme observable.
     * Registering twice leaves one entry, because java.util.Observable ignores an observer it
     * already holds.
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
     * Clearing the field means a later attach registers against whatever observable the activity
     * returns at that time.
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
     * Both arguments are ignored; the tint lists and text colour are rebuilt from the ThemeColors
     * values current at that moment.
     */
    @Override
    public void update(Observable o, Object arg) {
        refreshTint();
    }

    public final void refreshTint() {
        int[][] stateList = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};

        int[] thumbColors = new int[]{
                0xFF888888,
                ThemeColors.getInstance().getThemedColor("linkColor")
        };
        // After any theme update the track keeps the fixed unchecked colour and the
        // "disableText" tint set at construction.
        int[] trackColors = new int[]{
                0xFF888888,
                ThemeColors.getInstance().getThemedColor("disableText")
        };

        DrawableCompat.setTintList(DrawableCompat.wrap(getThumbDrawable()), new ColorStateList(stateList, thumbColors));
        DrawableCompat.setTintList(DrawableCompat.wrap(getTrackDrawable()), new ColorStateList(stateList, trackColors));
        setTextColor(ThemeColors.getInstance().getThemedColor("textColorCheckBox"));
    }
}
