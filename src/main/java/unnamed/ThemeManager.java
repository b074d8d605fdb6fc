/*
 * Applies theme-dependent colors and drawables to views, and records one-time tap-target hints,
 * all backed by the app's default SharedPreferences. The theme name is stored under
 * "current.theme". Color-based methods resolve a color name through ThemeColors, while
 * drawable-based methods branch on the literal names "dark" and "light". With any other stored
 * name those methods change nothing, or return null. Hints are suppressed once their boolean key
 * is true, and the same eight keys are read by isAnyTargetEnabled and written by
 * setAllTargetsShown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.widgets.CustomButton;

public class ThemeManager {

    /**
     * Lazily created in getInstance; callers such as applySelectedBackground reach the manager
     * through this field as well.
     */
    public static ThemeManager instance;

    /**
     * Default shared preferences of the application context, obtained once in the constructor.
     */
    public SharedPreferences preferences;

    /**
     * The first call runs the constructor, which reads AppContextHolder.getContext, so that
     * context must be available before any theming is requested.
     */
    public static ThemeManager getInstance()
    {
        if (instance == null)
            instance = new ThemeManager();

        return instance;
    }

    public ThemeManager() {
        preferences = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
    }

    public String getTheme()
    {
        // With nothing stored, the theme is "dark".
        return preferences.getString("current.theme", "dark");
    }

    public boolean isPreferenceSet(String preName)
    {
        // An absent key counts as false; the hint methods use this check to skip hints already
        // marked as shown.
        return preferences.getBoolean(preName, false);
    }

    public void setTheme(String themeName)
    {
       // apply updates the in-memory preferences immediately and writes to disk asynchronously, so
       // a getTheme call right after this already returns the new name.
       preferences.edit().putString("current.theme", themeName).apply();
    }

    /**
     * Returns true if any of the eight target keys is true, and false when none is set. For
     * example, after setAllTargetsShown(false) it returns false, and after one showTargetHint call
     * that stores its key it returns true.
     */
    public boolean isAnyTargetEnabled() {
        if (preferences.getBoolean("target_bottom_bar", false))
            return true;

        if (preferences.getBoolean("target_profile", false))
            return true;

        if (preferences.getBoolean("target_purchase", false))
            return true;
        if (preferences.getBoolean("target_cancel_order", false))
            return true;
        if (preferences.getBoolean("target_orders", false))
            return true;
        if (preferences.getBoolean("target_license", false))
            return true;
        if (preferences.getBoolean("target_periodic_profit", false))
            return true;

        if (preferences.getBoolean("target_account_turn_over", false))
            return true;

        return false;
    }

    public  void applyThemeBackgroundColor(View view,String backgroundClr) {

        // The color name, for example "colorText", is resolved to a color int by ThemeColors
        // rather than through the theme branches used elsewhere.
        int tintClr = ThemeColors.getInstance().getThemedColor(backgroundClr);

            view.setBackgroundColor(tintClr);

    }

    public  void applyThemeBackground(View view,boolean isMainColor) {
        // isMainColor chooses between the background color and the accent color of the current
        // theme; any theme other than "dark" or "light" leaves the view unchanged.
        if (getTheme().equals("dark"))
        {
            if (isMainColor)
                view.setBackgroundColor(view.getResources().getColor(R.color.dark_background_color));
            else
                view.setBackgroundColor(view.getResources().getColor(R.color.dark_colorAccent));


        } else if (getTheme().equals("light")) {
            if (isMainColor)
                view.setBackgroundColor(view.getResources().getColor(R.color.background_color));
            else
                view.setBackgroundColor(view.getResources().getColor(R.color.colorAccent));
        }
    }

    public void tintImage(ImageView imageView,String clrName)
    {
        int tintClr = ThemeColors.getInstance().getThemedColor(clrName);
        // The color filter tints the whole image with the resolved color.
        imageView.setColorFilter(tintClr);

    }

    public void tintBackground(View view, String clrName)
    {
        int tintClr = ThemeColors.getInstance().getThemedColor(clrName);

        Drawable mDrawable = view.getBackground();
        // A view without a background has nothing to tint, so the method returns early.
        if (mDrawable == null)
            return;

        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        DrawableCompat.setTint(mDrawable.mutate(),tintClr);

    }

    public void applyThemeBackgroundResource(View view) {
        // Each theme has its own drawable resource; any other theme name leaves the background as
        // it is.
        if (getTheme().equals("dark"))
            view.setBackgroundResource(R.drawable.background_swithch_theme_dark);

        else if (getTheme().equals("light")) {
            view.setBackgroundResource(R.drawable.background_swithch_theme_light);
        }
    }

    public void applySelectedBackground(View view) {
        // Reads the theme through the singleton instead of this, which gives the same value
        // because both share the one preferences object.
        if (ThemeManager.getInstance().getTheme().equals("dark"))
            view.setBackgroundColor(view.getResources().getColor(R.color.dark_colorAccent));

        else if (ThemeManager.getInstance().getTheme().equals("light")) {
            view.setBackgroundColor(view.getResources().getColor(R.color.item_selected_color));
        }
    }

    public Drawable getSpinnerBackground(String keyName)
    {
        // Only the key "arrowDown" is recognised; any other key, or a theme other than "light" or
        // "dark", makes the method return null, so callers must handle null.
        if (getTheme().equals("light")) {

            switch (keyName) {
                case "arrowDown":


                    return AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_spinner_gradiant);


            }
        } else if (getTheme().equals("dark")) {

            switch (keyName) {
                case "arrowDown":

                    return AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_spinner_gradiant_dark);


            }
        }
        return null;
    }


    public void applyImageFilter(ImageView imageView,String colorName)
    {
        // Behaves the same as tintImage: the named color is resolved through ThemeColors and set
        // as the image's color filter.
        int tintClr= ThemeColors.getInstance().getThemedColor(colorName);

        imageView.setColorFilter(tintClr);
    }

    public void applyTextColorMode(TextView txtView,boolean isMainColor)
    {
        // The main color uses the name "headerColorText" and the other uses "colorText"; both are
        // resolved through ThemeColors.
        if (isMainColor)
        {
            int txtClr = ThemeColors.getInstance().getThemedColor("headerColorText");
            txtView.setTextColor(txtClr);
        } else {
            int txtClr = ThemeColors.getInstance().getThemedColor("colorText");
            txtView.setTextColor(txtClr);
        }
    }

    public void applyTextColor(TextView txtView,String colorName)
    {
        int txtClr = ThemeColors.getInstance().getThemedColor(colorName);

        txtView.setTextColor(txtClr);
    }

    /**
     * Picks a button background by theme, key and enabled state. For example, in dark theme a
     * disabled button gets background_button_corner for either key. In light theme a disabled
     * "buttonCornerType" gets background_button_corner__disable, while an enabled one gets
     * background_button_corner. Unknown keys or themes return null.
     */
    public Drawable getButtonDrawable(CustomButton button, String keyName) {
        Drawable result = null;
        if (getTheme().equals("dark")) {

            switch (keyName) {
                case "buttonBorderType":

                    if (button.isEnabled())
                        result = AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_border_button_corner_dark);
                    else
                        result = AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_button_corner);
                    break;
                case "buttonCornerType":

                    if (button.isEnabled())
                        result = AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_button_corner_dark);
                    else
                        result = AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_button_corner);
                    break;

            }
        } else if (getTheme().equals("light")) {
            switch (keyName) {
                case "buttonBorderType":

                    if (button.isEnabled())
                        result = AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_border_button_corner);
                    else
                        result = AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_button_corner);
                    break;
                case "buttonCornerType":

                    if (button.isEnabled())
                        result = AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_button_corner);
                    else
                        result = AppContextHolder.getApplication().getResources().getDrawable(R.drawable.background_button_corner__disable);
                    break;
            }

        }

        return result;
    }


    /**
     * type selects one of several rounded backgrounds. The light theme handles codes 0 to 15,
     * where 15 gives the same drawable as 2, and the dark theme handles 0 to 14. Any other code,
     * including 15 under the dark theme, leaves the view's background unchanged.
     */
    public void applyRoundedBackground(Context context, int type, View view) {


        if (getTheme().equals("light")) {
            switch (type) {
                case 0:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_rounded_header));

                    break;
                case 1:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_rounded_bottom));

                    break;
                case 2:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_rounded));

                    break;
                case 3:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_box_background));

                    break;
                case 4:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_border_radius));

                    break;
                case 5:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dash_line_background_rounded));

                    break;
                case 6:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.normal_line_background_rounded));

                    break;
                case 7:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_bottom_bar));
                    break;
                case 8:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_message));
                    break;
                case 9:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_rounded_disable_item));
                    break;

                case 10:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_order_button_corner));
                    break;
                case 11:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_dialog));
                    break;
                case 12:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_row_three));
                    break;
                case 13:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_message_read));
                    break;
                case 14:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dash_line_background_rounded_success));
                    break;
                case 15:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_rounded));
                    break;
            }

        } else if (getTheme().equals("dark")) {
            switch (type) {
                case 0:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_rounded_header_dark));

                    break;
                case 1:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_rounded_bottom_dark));

                    break;
                case 2:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_rounded_dark));

                    break;
                case 3:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_box_background_dark));

                    break;
                case 4:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_border_radius_dark));

                    break;
                case 5:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dash_line_background_rounded_dark));

                    break;
                case 6:

                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.normal_line_background_rounded_dark));

                    break;
                case 7:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_bottom_bar_dark));
                    break;
                case 8:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_message_dark));
                    break;
                case 9:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_rounded_disable_dark));
                    break;

                case 10:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_order_button_corner_dark));
                    break;

                case 11:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_dialog_dark));
                    break;
                case 12:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_row_three_dark));
                    break;
                case 13:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_message_read_dark));
                    break;
                case 14:
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dash_line_background_rounded_success_dark));
                    break;
            }
        }


    }



    // Shows the hint only once; the preference key records that it was shown.
    public void showTargetHint(Activity activity, View targetView, String description, String preferenceName) {
        // If the preference key is already true, the hint has been shown before and nothing
        // happens.
        if (isPreferenceSet(preferenceName))
            return;

        TapTarget tapTarget = TapTarget.forView(targetView, description);
        tapTarget.textTypeface(SettingsManager.getInstance().getTypeface(null));
        // The outer circle takes its color from ThemeColors, so the hint follows the current
        // theme.
        int tintClr = ThemeColors.getInstance().getTargetPresentColorResId();
        tapTarget.outerCircleColor(tintClr);
        // An alpha of 0.96 keeps the outer circle nearly opaque.
        tapTarget.outerCircleAlpha(0.96f);
        // The target is cancelable and tinted.
        tapTarget.cancelable(true);
        tapTarget.tintTarget(true);

        // The listener is given this manager so it can call back into it.
        TapTargetView.showFor(activity, tapTarget, new TargetHintListener(this));

        // The key is stored right after showFor returns, before any user interaction, so the hint
        // stays marked as shown even if it is dismissed at once.
        preferences.edit().putBoolean(String.valueOf(preferenceName), true).apply();
    }


    /**
     * Same as showTargetHint except that flag makes the target transparent and a different listener is
     * used.
     */
    public void showTargetHintWithFlag(Activity activity, View targetView, String description, String preferenceName, boolean flag) {
        // Same once-only guard as showTargetHint, keyed by the same preference name.
        if (isPreferenceSet(preferenceName))
            return;

        TapTarget tapTarget = TapTarget.forView(targetView, description);
        tapTarget.textTypeface(SettingsManager.getInstance().getTypeface(null));
        // The flag is passed to transparentTarget, which controls whether the target area is drawn
        // transparent.
        tapTarget.transparentTarget(flag);
        int tintClr = ThemeColors.getInstance().getTargetPresentColorResId();
        tapTarget.outerCircleColor(tintClr);
        tapTarget.outerCircleAlpha(0.96f);
        tapTarget.cancelable(true);
        tapTarget.tintTarget(true);

        // The only other difference from showTargetHint is the listener, which is also given this
        // manager.
        TapTargetView.showFor(activity, tapTarget, new TargetHintWithFlagListener(this));

        // The key is marked as shown before the user reacts, as in showTargetHint.
        preferences.edit().putBoolean(String.valueOf(preferenceName), true).apply();
    }


    public void setAllTargetsShown(boolean shown) {
        // Writes the same eight keys that isAnyTargetEnabled reads, each in its own edit. Passing
        // true makes every hint method return early, and false lets the hints appear again.
        preferences.edit().putBoolean("target_bottom_bar", shown).apply();

        preferences.edit().putBoolean("target_profile", shown).apply();

        preferences.edit().putBoolean("target_purchase", shown).apply();

        preferences.edit().putBoolean("target_cancel_order", shown).apply();

        preferences.edit().putBoolean("target_orders", shown).apply();

        preferences.edit().putBoolean("target_license", shown).apply();

        preferences.edit().putBoolean("target_periodic_profit", shown).apply();

        preferences.edit().putBoolean("target_account_turn_over", shown).apply();

    }


    public void setBooleanPreference(String preName, boolean isTrue) {
        // Sets any boolean key, including the target keys, so it can turn a single hint on or off.
        preferences.edit().putBoolean(preName, isTrue).apply();
    }

}
