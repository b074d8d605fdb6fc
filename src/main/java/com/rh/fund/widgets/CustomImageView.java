/*
 * Tints the image with a theme-dependent color, or swaps in a light or dark logo drawable, and
 * repaints itself when the app theme changes. The constructors store the context and attribute
 * set, then call applyAttributes, which reads the styled attributes once and applies the logo, the
 * tint and the background. refresh makes the same choices later from the cached useLogoTheme and
 * colorKey. Between onAttachedToWindow and onDetachedFromWindow the view observes the current
 * MainActivity's theme observable, and each notification goes through update to refresh.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.rh.fund.MainActivity;
import com.rh.fund.R;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class CustomImageView extends AppCompatImageView implements Observer {

    /**
     * Themed color name read from CustomView index 3; null selects the default tint for the
     * current theme instead.
     */
    public String colorKey;
    public TypedArray viewAttributes;

    public String backgroundColorKey;
    public TypedArray backgroundAttributes;

    /**
     * When true, the view only shows a logo drawable picked by theme, and the tint and background
     * steps are skipped.
     */
    public boolean useLogoTheme;

    private Observable themeObservable;

    public Context context;
    /**
     * Kept so refresh can read the background attribute again; it stays null when the one-argument
     * constructor is used.
     */
    public AttributeSet attributeSet;

    public CustomImageView(Context context) {
        super(context);
        this.context = context;
        applyAttributes(context,null);
    }

    /**
     * Reads colorKey from index 3 and useLogoTheme from index 0 (default false), then takes one of
     * three branches: logo drawable, default tint by theme, or tint from colorKey. The background
     * from CustomBackgroundView index 0 is applied last unless the logo branch has already
     * returned.
     */
    public final void applyAttributes(Context context,AttributeSet attrs){
        viewAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);

        colorKey = viewAttributes.getString(3);

        useLogoTheme = viewAttributes.getBoolean(0,false);
        // The early return means a logo view never gets a color filter or a CustomBackgroundView
        // background.
        if (useLogoTheme) {

            // Any theme string other than "dark" selects the light logo.
            if (ThemeManager.getInstance().getTheme().equals("dark"))
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hamrah_sandogh_logo_dark));
            else
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hamrah_sandogh_logo));
            return;
        }
        // Without a colorKey, only the "dark" and "light" themes set a tint; any other theme
        // string leaves the current filter in place.
        if (colorKey == null) {

            if(ThemeManager.getInstance().getTheme().equals("dark")) {
                int color = getResources().getColor(R.color.dark_tintColor);
                setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                if(!isEnabled()){
                    setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }

            } else if(ThemeManager.getInstance().getTheme().equals("light")) {
                int color = getResources().getColor(R.color.colorTextSecondary);
                setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                if(!isEnabled()){
                    setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
            }

        } else{

            // SRC_ATOP keeps the drawable's alpha and replaces its pixels' color with the themed
            // color.
            setColorFilter(ThemeColors.getInstance().getThemedColor(colorKey), PorterDuff.Mode.SRC_ATOP);

        }

        backgroundAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomBackgroundView);

        backgroundColorKey = backgroundAttributes.getString(0);
        // A null or empty key leaves the background the layout already gave the view.
        if (backgroundColorKey != null && !backgroundColorKey.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorKey));
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ","on_AttachedToWindow");
        // The cast needs the current activity to be a MainActivity; the observable is stored so
        // detach removes the view from the same instance it joined.
        themeObservable = ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable();
        themeObservable.addObserver(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ","on_DetachedToWindow");
        // The null check covers a detach with no matching attach, and clearing the field makes a
        // repeated detach do nothing.
        if (themeObservable != null) {
            themeObservable.deleteObserver(this);
            themeObservable = null;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        refresh();
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        attributeSet = attrs;
        applyAttributes(context,attrs);

    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        attributeSet = attrs;
        applyAttributes(context,attrs);


    }

    /**
     * Repeats applyAttributes' choices from the cached useLogoTheme and colorKey, so only the
     * theme lookups and the themed colors change; the background key is the only value read again
     * from attributeSet.
     */
    public final void refresh() {
        if (useLogoTheme) {

            if (ThemeManager.getInstance().getTheme().equals("dark"))
                setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_hamrah_sandogh_logo_dark));
            else
                setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_hamrah_sandogh_logo));
            return;
        }
        if (colorKey == null) {

            if(ThemeManager.getInstance().getTheme().equals("dark")) {
                int color = getResources().getColor(R.color.dark_tintColor);
                setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                if(!isEnabled()){
                    setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }

            } else if(ThemeManager.getInstance().getTheme().equals("light")) {
                int color = getResources().getColor(R.color.colorTextSecondary);
                setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                if(!isEnabled()){
                    setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
            }

        } else{

            setColorFilter(ThemeColors.getInstance().getThemedColor(colorKey), PorterDuff.Mode.SRC_ATOP);

        }

        // The background key is read again from the stored attribute set and then resolved to a
        // color for the current theme.
        backgroundAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomBackgroundView);

        backgroundColorKey = backgroundAttributes.getString(0);
        if (backgroundColorKey != null && !backgroundColorKey.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorKey));
        }
    }
}
