/*
 * Tints a seek bar's progress drawable with a themed color: the CustomView index 3 key when
 * present, otherwise the theme's accent color. applyAttributes reads the key once at construction.
 * refresh applies the tint again with the cached key, so a theme change resolves the same key to
 * the new theme's color. The bar observes the current MainActivity's theme observable between
 * attach and detach.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.rh.fund.R;
import unnamed.ThemeColors;

public class CustomSeekBar extends AppCompatSeekBar implements Observer {
     public TypedArray customAttributes;
     public String colorKey;

    public Context context;
    public AttributeSet attributeSet;
    private Observable themeObservable;


    public CustomSeekBar(Context context) {
        super(context);
        this.context = context;
        applyAttributes(null);
    }

    public final void applyAttributes(AttributeSet attributeSet){
        this.attributeSet = attributeSet;

        customAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomView);

        // A null or empty key selects the accent color path below.
        colorKey = customAttributes.getString(3);
        if (colorKey != null && !colorKey.equals("")) {
                // SRC_ATOP recolors the progress drawable's pixels while keeping their alpha.
                getProgressDrawable().setColorFilter(ThemeColors.getInstance().getThemedColor(colorKey), PorterDuff.Mode.SRC_ATOP);
        } else {
                // getAccentColorResId returns a color resource id, which is resolved to a color
                // here through the resources.
                getProgressDrawable().setColorFilter(getContext().getResources().getColor(ThemeColors.getInstance().getAccentColorResId()), PorterDuff.Mode.SRC_ATOP) ;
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

    /**
     * Uses the cached colorKey without reading the attributes again, so only the theme lookup
     * changes between calls.
     */
    public synchronized void refresh() {
        if (colorKey != null && !colorKey.equals("")) {
                getProgressDrawable().setColorFilter(ThemeColors.getInstance().getThemedColor(colorKey), PorterDuff.Mode.SRC_ATOP);
        } else {
                getProgressDrawable().setColorFilter(getContext().getResources().getColor(ThemeColors.getInstance().getAccentColorResId()), PorterDuff.Mode.SRC_ATOP);
        }

    }
}
