/*
 * Constraint layout that paints its background from a ThemeColors colour name or from
 * ThemeManager's theme background. It can then pass a rounded-background style number to
 * ThemeManager. Both settings come from the XML at construction. refreshAttributes repeats them on
 * each theme notification, using the stored name and the kept ViewStyle array. setEnable applies
 * fixed style numbers; when a style name is set, a later refresh applies the XML style again in
 * their place.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.rh.fund.R;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class CustomConstraintLayout extends ConstraintLayout implements Observer {
    public TypedArray customAttributes;
    public TypedArray styleAttributes;
    public String backgroundColorName;
    public String styleName;
    public AttributeSet attrs;
    /**
     * The constructor's context, stored before applyAttributes runs because that method reads this
     * field rather than getContext().
     */
    public Context context;
    public int styleType;
    private Observable themeObservable;

    public CustomConstraintLayout(Context context) {
        super(context);
        this.context = context;
        applyAttributes(null);
    }

    public CustomConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(attrs);
    }

    public CustomConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        this.attrs = attrs;
        customAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        // Index 3 of CustomView names a ThemeColors colour. Without a name, ThemeManager applies
        // the theme background with the flag set to true.
        backgroundColorName = customAttributes.getString(3);
        if (backgroundColorName != null && !backgroundColorName.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorName));
        } else {
            ThemeManager.getInstance().applyThemeBackground(this, true);
        }

        // This array is kept: refreshAttributes reads styleAttributes again, so it has to stay
        // unrecycled.
        styleAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ViewStyle);
        styleName = styleAttributes.getString(1);

        if (styleName != null && !styleName.equals("")) {
            // Index 1 is read as a string to test whether it is present, and as an int for the
            // style number, defaulting to 2.
            styleType = styleAttributes.getInt(1,2);
            ThemeManager.getInstance().applyRoundedBackground(context,styleType,this);
        }
    }
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        themeObservable = ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable();
        themeObservable.addObserver(this);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        if (themeObservable != null) {
            themeObservable.deleteObserver(this);
            themeObservable = null;
        }
    }
    /**
     * Applies rounded style 2 when enabled and 9 otherwise. The view's own enabled state is not
     * changed.
     */
    public void setEnable(boolean isEnable){
        if(isEnable){
            ThemeManager.getInstance().applyRoundedBackground(context,2,this);
        }else{
            ThemeManager.getInstance().applyRoundedBackground(context,9,this);
        }
    }
    @Override
    public void update(Observable observable, Object o) {
        refreshAttributes();
    }

    /**
     * synchronized makes concurrent notifications run one at a time. Apart from the style number,
     * nothing is read from the XML again.
     */
    public synchronized void refreshAttributes() {
        if (backgroundColorName != null && !backgroundColorName.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorName));
        } else {
            ThemeManager.getInstance().applyThemeBackground(this, true);
        }
        if (styleName != null && !styleName.equals("")) {
            styleType = styleAttributes.getInt(1,2);
            ThemeManager.getInstance().applyRoundedBackground(context,styleType,this);
        }
    }
}
