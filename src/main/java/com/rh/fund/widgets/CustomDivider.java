/*
 * Divider view whose background colour comes from ThemeManager, keyed by a colour name from the
 * XML. applyAttributes reads index 3 of the CustomView styleable and keeps the array.
 * refreshAttributes, called from update, reads the same array again.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Observable;
import java.util.Observer;

import com.rh.fund.R;
import unnamed.ThemeManager;

public class CustomDivider extends View implements Observer {
    public TypedArray customAttributes;
    public String colorName;

    public CustomDivider(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public CustomDivider(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomDivider(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        // Left unrecycled because refreshAttributes reads index 3 from it again.
        customAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);
        colorName = customAttributes.getString(3);
        if (colorName != null && !colorName.equals("")) {
            ThemeManager.getInstance().applyThemeBackgroundColor(this, colorName);
        } else {
            // Without a name, construction uses "dividerColor", while refreshAttributes falls back
            // to "titleTextViewColor".
            ThemeManager.getInstance().applyThemeBackgroundColor(this, "dividerColor");
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        refreshAttributes();
    }

    public final void refreshAttributes() {
        colorName = customAttributes.getString(3);
        if (colorName != null && !colorName.equals("")) {
            ThemeManager.getInstance().applyThemeBackgroundColor(this, colorName);
        } else {
            ThemeManager.getInstance().applyThemeBackgroundColor(this, "titleTextViewColor");
        }
    }
}
