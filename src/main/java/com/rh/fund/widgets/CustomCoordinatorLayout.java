/*
 * Coordinator layout themed from either a named ThemeColors colour or ThemeManager's theme
 * background. It can also take a rounded style, with 5.0 elevation on API 21 and up.
 * applyAttributes reads the XML once. Each theme notification runs refreshAttributes, which reads
 * the colour name again from the saved attrs and reuses the kept ViewStyle array for the style
 * number. The layout is registered on MainActivity's theme observable from attach to detach.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.rh.fund.R;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class CustomCoordinatorLayout extends CoordinatorLayout implements Observer {
    public TypedArray customAttributes;
    public TypedArray styleAttributes;
    public String backgroundColorName;
    public String styleName;
    public AttributeSet attrs;
    public Context context;
    public int styleType;

    public CustomCoordinatorLayout(Context context) {
        super(context);
        this.context = context;
        applyAttributes(null);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        this.attrs = attrs;
        customAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        backgroundColorName = customAttributes.getString(3);
        // Recycled right after reading, because refreshAttributes obtains a fresh CustomView array
        // from the saved attrs each time.
        customAttributes.recycle();
        if (backgroundColorName != null && !backgroundColorName.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorName));
        } else {
            ThemeManager.getInstance().applyThemeBackground(this, true);
        }

        // Unlike customAttributes, this array stays unrecycled because refreshAttributes reads
        // index 1 from it again.
        styleAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ViewStyle);
        styleName = styleAttributes.getString(1);

        if (styleName != null && !styleName.equals("")) {
            // Index 1 is read again as an int style number, defaulting to 2. Elevation is set only
            // on API 21 and up, where View.setElevation exists.
            styleType = styleAttributes.getInt(1,2);
            ThemeManager.getInstance().applyRoundedBackground(context,styleType,this);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setElevation(5.0f);
            }
        }
    }
    /**
     * Casts the current activity to MainActivity. Detach fetches the observable again from
     * whichever activity is current at that time.
     */
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().addObserver(this);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().deleteObserver(this);
    }
    @Override
    public void update(Observable observable, Object o) {
        refreshAttributes();
    }

    /**
     * Synchronized so overlapping notifications run one at a time. A null attrs field, left by the
     * one-argument constructor, means the colour name comes from theme values only.
     */
    public synchronized void refreshAttributes() {
        customAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        backgroundColorName = customAttributes.getString(3);
        customAttributes.recycle();
        if (backgroundColorName != null && !backgroundColorName.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorName));
        } else {
            ThemeManager.getInstance().applyThemeBackground(this, true);
        }
        if (styleName != null && !styleName.equals("")) {
            styleType = styleAttributes.getInt(1,2);
            ThemeManager.getInstance().applyRoundedBackground(context,styleType,this);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setElevation(5.0f);
            }
        }
    }
}
