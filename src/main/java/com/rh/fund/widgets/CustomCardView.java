/*
 * Card whose background colour follows the ThemeManager theme string. The colour is set at
 * construction and again on each notification from MainActivity's theme observable. The observable
 * is fetched and kept on attach, so detach unregisters from that same one even if the current
 * activity has changed.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.rh.fund.MainActivity;
import com.rh.fund.R;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.ThemeManager;

public class CustomCardView extends CardView implements Observer {
    public AttributeSet attrs;
    /**
     * Non-null only between attach and detach. The null check in onDetachedFromWindow skips
     * unregistering when attach never ran.
     */
    private Observable themeObservable;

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
    public CustomCardView(Context context) {
        super(context);
        applyCardTheme(context, null);
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        applyCardTheme(context, attrs);
    }

    public CustomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        applyCardTheme(context, attrs);
    }

    /**
     * "light" and "dark" each pick a card colour; any other value changes nothing. Only the dark
     * branch sets elevation, and only on API 21 and up, where setElevation exists. A later switch
     * to light therefore keeps the 10.0 set before.
     */
    public void applyCardTheme(Context context, AttributeSet attrs) {
        if (ThemeManager.getInstance().getTheme().equals("light")) {
            setCardBackgroundColor(context.getResources().getColor(R.color.cardview_light_background));
        } else if (ThemeManager.getInstance().getTheme().equals("dark")) {
            setCardBackgroundColor(context.getResources().getColor(R.color.dark_cardColor));

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setElevation(10.0f);
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        refreshCardTheme();
    }

    /**
     * Same logic as applyCardTheme, but it uses getContext(). It is synchronized so overlapping
     * notifications from different threads run one at a time on this card.
     */
    public synchronized void refreshCardTheme() {
        if (ThemeManager.getInstance().getTheme().equals("light")) {
            setCardBackgroundColor(getContext().getResources().getColor(R.color.cardview_light_background));
        } else if (ThemeManager.getInstance().getTheme().equals("dark")) {
            setCardBackgroundColor(getContext().getResources().getColor(R.color.dark_cardColor));

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setElevation(10.0f);
            }
        }
    }
}
