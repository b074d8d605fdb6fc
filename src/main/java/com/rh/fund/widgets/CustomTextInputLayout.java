/*
 * TextInputLayout themed at two levels. Its constructors wrap the context in a hint-colour style
 * picked by the theme name at that moment, and applyAttrs then sets a hint tint and a background
 * from ThemeColors or theme resources. While attached it observes the current MainActivity's theme
 * observable, and refreshTheme reapplies the hint tint and background on each update; the style
 * wrapper itself is not replaced. setErrorEnabled is overridden to right-align the error label,
 * and applyAttrs turns errors on, so that alignment also runs during construction.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;
import com.rh.fund.MainActivity;
import com.rh.fund.R;

import java.lang.reflect.Field;
import java.util.Observable;
import java.util.Observer;

import unnamed.ThemeManager;
import unnamed.ThemeColors;
import unnamed.AppContextHolder;

public class CustomTextInputLayout extends TextInputLayout implements Observer {
    /**
     * Index 3 of R.styleable.CustomView. When non-empty it fixes the background to that themed
     * colour, which each refresh resolves again into color.
     */
    public String colorName;
    public TypedArray viewAttrs;
    public AttributeSet attrs;
    public int color;
    private Observable themeObservable;

    /**
     * Always wraps with HintColor_Dark, whatever the current theme, unlike the other two
     * constructors.
     */
    public CustomTextInputLayout(Context context) {
        super(new ContextThemeWrapper(context, R.style.HintColor_Dark));
        applyAttrs(context, null);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, ThemeManager.getInstance().getTheme().equals("dark") ? R.style.HintColor_Dark : R.style.HintColor), attrs);
        applyAttrs(context, attrs);
        this.attrs = attrs;
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, ThemeManager.getInstance().getTheme().equals("dark") ? R.style.HintColor_Dark : R.style.HintColor), attrs, defStyleAttr);
        applyAttrs(context, attrs);
        this.attrs = attrs;
    }

    /**
     * With a colour name, only the background is set here; the hint tint is set only in the other
     * branch, while refreshTheme later sets it in both. With no name and a theme other than "dark"
     * or "light", only the hint tint changes.
     */
    public final void applyAttrs(Context context, AttributeSet attrs) {

        setErrorEnabled(true);

        // Read through getContext(), which is the themed wrapper, and recycled at once because
        // only the string is kept.
        viewAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);
        colorName = viewAttrs.getString(3);
        viewAttrs.recycle();

        if (colorName != null && !colorName.equals("")) {
            color = ThemeColors.getInstance().getThemedColor(colorName);
            setBackgroundColor(color);
        } else {

            // Rows are checked in order: a view not in the checked state matches the first row and
            // gets titleTextViewColor, and a checked one falls through to accentColor.
            int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
            int[] colors = new int[]{
                    ThemeColors.getInstance().getThemedColor("titleTextViewColor"),
                    ThemeColors.getInstance().getThemedColor("accentColor")
            };

            setDefaultHintTextColor(new ColorStateList(states, colors));

            if (ThemeManager.getInstance().getTheme().equals("dark")) {
                setBackgroundColor(context.getResources().getColor(R.color.dark_cardColor));
                if (isEnabled()) {

                } else {
                    setBackgroundColor(context.getResources().getColor(R.color.dark_cardColor));
                }
            } else if (ThemeManager.getInstance().getTheme().equals("light")) {
                setBackgroundColor(context.getResources().getColor(R.color.color_text_white));
                if (isEnabled()) {

                } else {
                    setBackgroundColor(context.getResources().getColor(R.color.color_text_white));
                }
            }
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        MainActivity mainActivity = (MainActivity) AppContextHolder.getCurrentActivity();
        // Requires the current activity to be a MainActivity with a non-null theme observable.
        assert mainActivity != null;
        themeObservable = mainActivity.getThemeObservable();
        themeObservable.addObserver(this);

    }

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
     * Both arguments are ignored; the tint and background are rebuilt from the current theme.
     */
    @Override
    public void update(Observable o, Object arg) {
        refreshTheme();
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        try {
            Field errorView = TextInputLayout.class.getDeclaredField("mErrorView");
            errorView.setAccessible(true);

            CustomTextView mErrorView = (CustomTextView) errorView.get(this);
            if (mErrorView != null) {
                mErrorView.setGravity(Gravity.RIGHT);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                layoutParams.gravity = Gravity.RIGHT;
                mErrorView.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike applyAttrs, this sets the hint tint before branching, so a layout with a colour name
     * also gets it. Resources come from the view rather than from a passed context.
     */
    public final void refreshTheme() {
        int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
        int[] colors = new int[]{
                ThemeColors.getInstance().getThemedColor("titleTextViewColor"),
                ThemeColors.getInstance().getThemedColor("accentColor")
        };

        setDefaultHintTextColor(new ColorStateList(states, colors));

        if (colorName != null && !colorName.equals("")) {
            color = ThemeColors.getInstance().getThemedColor(colorName);
            setBackgroundColor(color);
        } else {
            if (ThemeManager.getInstance().getTheme().equals("dark")) {
                setBackgroundColor(getResources().getColor(R.color.dark_cardColor));
                if (isEnabled()) {

                } else {
                    setBackgroundColor(getResources().getColor(R.color.dark_cardColor));
                }
            } else if (ThemeManager.getInstance().getTheme().equals("light")) {
                setBackgroundColor(getResources().getColor(R.color.color_text_white));
                if (isEnabled()) {

                } else {
                    setBackgroundColor(getResources().getColor(R.color.color_text_white));
                }
            }
        }
    }

}
