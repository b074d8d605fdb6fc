/*
 * TabLayout whose background is set by ThemeManager.applyThemeBackground at construction. The same
 * call is made again on every notification from the current MainActivity's theme observable, which
 * the layout observes while attached.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.ThemeManager;
import unnamed.AppContextHolder;

public class CustomTabLayout extends TabLayout implements Observer {
    private Observable themeObservable;

    public CustomTabLayout(Context context) {
        super(context);
        applyTheme();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTheme();
    }

    public final void applyTheme() {
        ThemeManager.getInstance().applyThemeBackground(this, true);
    }

    /**
     * Same call as applyTheme; this is the name the update path uses.
     */
    public final void refreshTheme() {
        ThemeManager.getInstance().applyThemeBackground(this, true);
    }


    /**
     * Requires a current activity that is a MainActivity with a non-null theme observable.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        MainActivity mainActivity = (MainActivity) AppContextHolder.getCurrentActivity();
        assert mainActivity != null;
        themeObservable = mainActivity.getThemeObservable();
        themeObservable.addObserver(this);
    }

    /**
     * Unregisters before calling the superclass, the reverse of the attach order, and clears the
     * field so a later attach registers anew.
     */
    @Override
    public void onDetachedFromWindow() {
        if (themeObservable != null) {
            themeObservable.deleteObserver(this);
            themeObservable = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void update(Observable observable, Object o) {
        refreshTheme();
    }
}
