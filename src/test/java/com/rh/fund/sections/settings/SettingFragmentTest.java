/*
 * Drives the settings screen inside the logged-in MainActivity that the base class provides. Each
 * test opens SettingFragment through FragmentNavigator, acts on its views through the binding (key
 * presses on seek bars, clicks, setChecked), and checks what SettingsManager, ThemeManager and
 * AccountManager hold afterwards. Light readings are fed straight to the activity's
 * onSensorChanged, so the test decides when the theme threshold is crossed. The values the tests
 * change are written through shared managers, so resetSettings puts them back after each test.
 */
package com.rh.fund.sections.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.tools.ObservableTheme;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import unnamed.FragmentNavigator;
import unnamed.Preferences;
import unnamed.ThemeManager;

/** The settings screen, from MainActivity after a login against the stand-in server. */
public class SettingFragmentTest extends LoggedInAgainstStandIn {
    /**
     * Navigates by route name, then blocks in the base class's waitFor until the container holds a
     * SettingFragment, so the cast on the return line cannot meet another fragment.
     */
    private SettingFragment openSettings() {
        FragmentNavigator.getInstance().go("setting");
        waitFor(this::shown);
        return (SettingFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private boolean shown() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingFragment;
    }

    /**
     * The key goes through the bar's own key handling, so progress moves by the bar's key
     * increment, stays within its range, and listeners see the change as one made by the user.
     */
    private static void press(SeekBar bar, int key) {
        bar.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    /**
     * Builds a light sensor reading with Robolectric and hands it straight to the activity's
     * onSensorChanged, so no sensor manager is involved; the lux value becomes the event's first
     * value.
     */
    private void light(float lux) {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensor).setMaximumRange(10000);
        controller.get().onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{lux}).build());
    }

    /**
     * Puts back each value the tests change: the default font size, a threshold of 600,
     * notifications and remembered login off, no credential under key 11049, the dark theme, and
     * no saved last user in either store.
     */
    @After
    public void resetSettings() {
        SettingsManager.getInstance().resetFontSize();
        SettingsManager.getInstance().setMaxSensitivity(600);
        SettingsManager.getInstance().setNotifyEnabled(false);
        SettingsManager.getInstance().setRememberLogin(false);
        AccountManager.getInstance().getCredentialMap().remove("11049");
        ThemeManager.getInstance().setTheme("dark");
        AccountManager.getInstance().preferences.edit().remove("last.user.pass").apply();
        Preferences.remove("last.user.pass");
    }

    @Test
    public void fontSizeAndLightThresholdAreKeptAndTheThresholdSwitchesTheTheme() {
        light(10);
        SettingFragment settings = openSettings();
        press(settings.binding.seekBarFontSize, KeyEvent.KEYCODE_DPAD_RIGHT);
        // A fresh SettingsManager is read rather than the shared instance, so the value must be
        // stored where a new object finds it; the size is 15 plus the bar's progress, so a
        // progress of 2 gives 17.
        assertEquals(15 + settings.binding.seekBarFontSize.getProgress(), new SettingsManager().getFontSize(), 0.01);
        // the bar's last position is the largest size
        for (int i = 0; i < 20; i++)
            press(settings.binding.seekBarFontSize, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Twenty more presses run the bar to its end, and the largest size is expected to be the
        // default font size dimension plus 6.
        assertEquals(settings.getResources().getDimension(R.dimen.default_font_size) + 6, new SettingsManager().getFontSize(), 0.01);

        assertEquals(100, settings.binding.seekBarBrightness.getMax());
        press(settings.binding.seekBarBrightness, KeyEvent.KEYCODE_DPAD_LEFT);
        // One left press is expected to leave the progress below 100, and that progress is then
        // expected as the stored light threshold.
        int threshold = settings.binding.seekBarBrightness.getProgress();
        assertTrue(threshold < 100);
        assertEquals(threshold, new SettingsManager().getMaxSensitivity());

        // Readings 50 above and 50 below the threshold cross it both ways; with a threshold of 95,
        // a reading of 145 must give the light theme and 45 the dark one.
        light(threshold + 50);
        assertEquals("light", ThemeManager.getInstance().getTheme());
        light(threshold - 50);
        assertEquals("dark", ThemeManager.getInstance().getTheme());
    }

    @Test
    public void theThemeSwitchAndTheLightSensorSwitch() {
        SettingFragment settings = openSettings();
        settings.binding.themeSwitch.lightImage.performClick();
        assertEquals("light", ThemeManager.getInstance().getTheme());
        settings.binding.themeSwitch.darkImage.performClick();
        assertEquals("dark", ThemeManager.getInstance().getTheme());
        // each theme change rebuilds the switch in place: one copy of its layout, not one more a change
        assertEquals(1, settings.binding.themeSwitch.getChildCount());

        // After the click, idle(1500) gives the screen time to be rebuilt, so the fragment is
        // looked up again rather than reusing the old reference.
        settings.binding.switchThird.performClick();
        assertTrue(SettingsManager.getInstance().getNotifyEnabled());
        idle(1500);
        SettingFragment rebuilt = (SettingFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(rebuilt.binding.switchThird.isChecked());
        assertEquals(View.VISIBLE, rebuilt.binding.layoutFourth.getVisibility());
        assertEquals(View.GONE, rebuilt.binding.themeSwitch.getVisibility());
        // the first view's switch, now off the window, no longer listens for theme changes
        ObservableTheme themes = controller.get().getThemeObservable();
        // If the old switch were still registered, deleting it would lower the count, so an
        // unchanged count shows it was already removed.
        int listening = themes.countObservers();
        themes.deleteObserver(settings.binding.themeSwitch);
        assertEquals(listening, themes.countObservers());
    }

    @Test
    public void hintsAndFingerprintLoginAreSwitchedAndKept() {
        SettingFragment settings = openSettings();
        // The starting state is read first, so the test holds whichever way the screen opens; each
        // click must flip isAnyTargetEnabled, which ends opposite to the switch's starting state
        // after two clicks.
        boolean hints = settings.binding.switchSecond.isChecked();
        settings.binding.switchSecond.performClick();
        assertEquals(hints, ThemeManager.getInstance().isAnyTargetEnabled());
        settings.binding.switchSecond.performClick();
        assertEquals(!hints, ThemeManager.getInstance().isAnyTargetEnabled());

        // The app's login keeps the last user and password; the base class logs in past it.
        AccountManager.getInstance().saveLastUser("last.user.pass", "demo", "demo-pass", "");
        // setChecked fires the switch's change listener as a click would, so turning the switch on
        // must both keep the remember-login setting and add a credential under key 11049, and
        // turning it off must remove both.
        settings.binding.switchFirst.setChecked(true);
        assertTrue(SettingsManager.getInstance().getRememberLogin());
        assertTrue(AccountManager.getInstance().getCredentialMap().containsKey("11049"));
        assertTrue(settings.isFingerprintEnabled());
        settings.binding.switchFirst.setChecked(false);
        assertFalse(AccountManager.getInstance().getCredentialMap().containsKey("11049"));
        // As before, a new SettingsManager shows that the change was stored and not only held by
        // the shared instance.
        assertFalse(new SettingsManager().getRememberLogin());
    }
}
