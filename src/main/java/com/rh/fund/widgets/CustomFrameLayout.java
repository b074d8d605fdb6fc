/*
 * Frame layout themed from either a named ThemeColors colour or ThemeManager's theme background.
 * It can also take a rounded style, and setEnable gives it a disabled look. Construction reads the
 * XML. Each theme notification runs refreshAttributes, which reads the colour name again and
 * reapplies the XML style. If the layout is disabled, it then applies style 9 again so the
 * disabled look survives theme changes. The layout is registered on MainActivity's theme
 * observable from attach to detach.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.rh.fund.MainActivity;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.rh.fund.R;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class CustomFrameLayout extends FrameLayout implements Observer {
    public TypedArray customAttributes;
    public TypedArray styleAttributes;
    public String backgroundColorName;
    public String styleName;
    public AttributeSet attrs;
    public Context context;
    public int styleType;
    /**
     * Set by setEnable. When it is true, refreshAttributes applies style 9 last so the XML style
     * does not replace the disabled look.
     */
    private boolean disabledLook;

    public CustomFrameLayout(Context context) {
        super(context);
        this.context = context;
        applyAttributes(null);
    }

    public CustomFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(attrs);
    }

    public CustomFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        this.attrs = attrs;
        customAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        backgroundColorName = customAttributes.getString(3);
        if (backgroundColorName != null && !backgroundColorName.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorName));
        } else {
            ThemeManager.getInstance().applyThemeBackground(this, true);
        }

        // Kept unrecycled because refreshAttributes reads index 1 from it again.
        styleAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ViewStyle);
        styleName = styleAttributes.getString(1);

        if (styleName != null && !styleName.equals("")) {
            styleType = styleAttributes.getInt(1,2);
            ThemeManager.getInstance().applyRoundedBackground(context,styleType,this);
        }
    }
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().addObserver(this);
    }

    /**
     * Detach looks the observable up again from the current activity instead of reusing the one
     * registered on attach.
     */
    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        ((MainActivity) AppContextHolder.getCurrentActivity()).getThemeObservable().deleteObserver(this);
    }
    /**
     * Only changes the background style, 2 when enabled and 9 otherwise, and records the choice
     * for refreshes. The view's own enabled state is not changed.
     */
    public void setEnable(boolean isEnable){
        disabledLook = !isEnable;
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

    public synchronized void refreshAttributes() {
        // A new CustomView array is obtained from the saved attrs on every refresh.
        customAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        backgroundColorName = customAttributes.getString(3);
        if (backgroundColorName != null && !backgroundColorName.equals("")) {
            setBackgroundColor(ThemeColors.getInstance().getThemedColor(backgroundColorName));
        } else {
            ThemeManager.getInstance().applyThemeBackground(this, true);
        }
        if (styleName != null && !styleName.equals("")) {
            styleType = styleAttributes.getInt(1,2);
            ThemeManager.getInstance().applyRoundedBackground(context,styleType,this);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            }
        }
        // Runs after the theme background and the XML style, so its style 9 is the one that stays.
        // For example, after setEnable(false), a theme change still ends with style 9.
        if (disabledLook) {
            ThemeManager.getInstance().applyRoundedBackground(context,9,this);
        }
    }
}
