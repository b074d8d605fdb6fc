package unnamed;

/**
 * Keys of the settings SettingsManager keeps in its shared preferences.
 */
public final class PreferenceKeys {
    public static final String REMEMBER_LOGIN_KEY = "remember.login";
    public static final String NOTIFY_ENABLED_KEY = "notify.enabled";
    public static final String SHOW_INTRO_KEY = "show.intro";
    public static final String SHOW_HINTS_KEY = "show.hints";

    private PreferenceKeys() {
    }
}
