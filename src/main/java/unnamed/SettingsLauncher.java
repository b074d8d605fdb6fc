/*
 * Opens system settings from an activity. It falls back from the security page to the main
 * settings page when the first cannot be started.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the device's security settings, where a fingerprint is enrolled.
 */
public final class SettingsLauncher {

    private SettingsLauncher() {
    }

    public static void open(Activity activity) {
        if (activity == null) {
            return;
        }
        // On devices without a security-settings activity, startActivity throws, and the general
        // settings screen is opened instead.
        try {
            activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } catch (Exception e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
