/*
 * Builds a two-option light/dark theme switch from an inflated layout. Tapping the light or dark
 * image sets the theme through ThemeManager and reports the choice to a listener. init inflates
 * the layout, looks up the four views, paints the background and places the indicator. reload
 * repeats the same steps after clearing the children, each time a theme notification arrives from
 * the activity's theme observable. The widget registers as an observer when attached and removes
 * itself when detached, both through the current activity, which must be a MainActivity; taps only
 * take effect while enabled is true.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.ThemeManager;

public class CustomThemeSwitch extends LinearLayout implements View.OnClickListener, Observer {

    /**
     * Sliding marker over the light or dark image; it is positioned by starting the set_* or
     * move_* animations on it, not by layout changes.
     */
    public ImageView indicatorImage;
    public ImageView lightImage, darkImage;
    public RelativeLayout themeLayout;

    public Animation leftAnimation, rightAnimation;

    /**
     * Receives true after a tap on the light image and false after a tap on the dark one; onClick
     * calls it directly, so it must be set before an enabled tap can arrive.
     */
    public OnSwitchChangeListener switchListener;

    /**
     * Starts as the inverse of the notify setting, read once when the instance is created;
     * setEnable replaces it afterwards.
     */
    public boolean enabled = !SettingsManager.getInstance().getNotifyEnabled();

    public LayoutInflater inflater;
    public View rootView;

    public CustomThemeSwitch(Context context) {
        super(context);

        init(context, null);
    }

    public CustomThemeSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public CustomThemeSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs){

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children are added to this LinearLayout and
        // rootView is this view itself; findViews must run after this call.
        rootView = inflater.inflate(R.layout.custom_swith, this, true);
        findViews();

        // The track is themed to the current theme before the indicator is placed on it.
        ThemeManager.getInstance().applyThemeBackgroundResource(themeLayout);

        // Place the indicator on the current theme's side without a visible move
        if(ThemeManager.getInstance().getTheme().equals("light")) {

            // clearAnimation drops any running animation so set_right starts cleanly; a theme name
            // other than light or dark leaves the indicator where the layout puts it.
            indicatorImage.clearAnimation();
            rightAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.set_right);
            indicatorImage.startAnimation(rightAnimation);
        }
        else if(ThemeManager.getInstance().getTheme().equals("dark")) {

            indicatorImage.clearAnimation();
            leftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.set_left);
            indicatorImage.startAnimation(leftAnimation);
        }

        // onClick tells the two images apart by id, so one listener serves both.
        lightImage.setOnClickListener(this);
        darkImage.setOnClickListener(this);
    }

    /**
     * Runs on each theme notification except sensor previews. It replaces the switch's layout with a
     * fresh copy and uses the move_* animations so the indicator visibly slides, where init uses
     * set_* to place it. It is synchronized, so calls on one instance never overlap.
     */
    public synchronized void reload(){
        // Removing the old children first keeps the new inflate from adding a second copy of the
        // layout beside the first.
        removeAllViews();
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.custom_swith, this, true);
        findViews();

        ThemeManager.getInstance().applyThemeBackgroundResource(themeLayout);

        if(ThemeManager.getInstance().getTheme().equals("light")) {

            indicatorImage.clearAnimation();
            rightAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.move_right);
            indicatorImage.startAnimation(rightAnimation);
        }
        else if(ThemeManager.getInstance().getTheme().equals("dark")) {

            indicatorImage.clearAnimation();
            leftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.move_left);
            indicatorImage.startAnimation(leftAnimation);
        }

        // The views inflated above are new objects, so their click listeners must be set again or
        // taps would stop working after a reload.
        lightImage.setOnClickListener(this);
        darkImage.setOnClickListener(this);
    }

    /**
     * Must follow every inflate, because reload replaces all children and earlier references would
     * point at removed views.
     */
    public final void findViews(){
        indicatorImage = rootView.findViewById(R.id.imageView_themeIndicator);
        themeLayout = rootView.findViewById(R.id.relativeLayout_switch_theme);
        darkImage = rootView.findViewById(R.id.imageView_dark);
        lightImage = rootView.findViewById(R.id.imageView_light);
    }

    /**
     * Gates onClick only: when false the images still receive taps, but no theme change or
     * callback happens.
     */
    public void setEnable(boolean status){
        this.enabled = status;
    }

    public void setOnSwitchChange(OnSwitchChangeListener switchListener){
        this.switchListener = switchListener;
    }

    @Override
    public void onAttachedToWindow() {
        // Registers with the theme observable of the activity current at attach time; the cast
        // requires that activity to be a MainActivity.
        super.onAttachedToWindow();

        Log.d("on_AttachedToWindow: ", "on_AttachedToWindow");
        ((MainActivity)AppContextHolder.getCurrentActivity()).getThemeObservable().addObserver(this);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters so a detached switch no longer reloads on theme notifications.
        Log.d("on_DetachedToWindow: ", "on_DetachedToWindow");
        ((MainActivity)AppContextHolder.getCurrentActivity()).getThemeObservable().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Sensor-driven previews do not move the switch
        if(!arg.toString().equals("preview.sensor")) {
            // Any argument other than preview.sensor triggers a full re-inflate; arg goes through
            // toString first, so every notification must carry a non-null argument.
            reload();
        }
    }

    @Override
    public void onClick(View view) {

        // Only the two image ids are handled; taps on other children fall through the switch with
        // no effect.
        switch (view.getId()){
            case R.id.imageView_light: {

                if(enabled) {

                    // The theme is set before the listener runs, so a listener reading
                    // ThemeManager already sees light.
                    ThemeManager.getInstance().setTheme("light");
                    switchListener.onSwitchChanged(true);

                }

                break;
            }

            case R.id.imageView_dark: {

                if(enabled) {

                    ThemeManager.getInstance().setTheme("dark");
                    switchListener.onSwitchChanged(false);
                }

                break;
            }
        }
    }

    /**
     * Callback for a user tap on either side; true means light, false means dark.
     */
    public interface OnSwitchChangeListener {
        public void onSwitchChanged(boolean status);
    }
}
