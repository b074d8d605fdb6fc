/*
 * Stores the "always send reports" opt-in in a PreferencesWrapper. The getter runs a one-time
 * migration: until "preferences_migration_complete" is set, it copies the value from a store
 * opened with only the context, when the current store lacks the key.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("CommitPrefEdits")
public class ReportOptInPreferences {

	public final PreferencesWrapper preferences;
	public final AppContext context;

	public ReportOptInPreferences(PreferencesWrapper preferences, AppContext context) {
		this.preferences = preferences;
		this.context = context;
	}

	public static ReportOptInPreferences create(PreferencesWrapper preferences, AppContext context) {
		return new ReportOptInPreferences(preferences, context);
	}

	public void setAlwaysSendReportsOptIn(boolean optIn) {
		preferences.save(preferences.edit().putBoolean("always_send_reports_opt_in", optIn));
	}

	public boolean isAlwaysSendReportsOptedIn() {
		if (!preferences.get().contains("preferences_migration_complete")) {
			PreferencesWrapper oldPreferences = new SharedPreferencesStore(
					context
			);
			// A value already in the current store wins, so a later choice is never overwritten.
			boolean needsMigration = !preferences.get().contains("always_send_reports_opt_in")
					&& oldPreferences.get().contains("always_send_reports_opt_in");
			if (needsMigration) {
				boolean oldValue = oldPreferences.get()
						.getBoolean("always_send_reports_opt_in", false);
				preferences.save(preferences.edit().putBoolean("always_send_reports_opt_in", oldValue));
			}
			// Set even when nothing was copied, so later calls skip the old store.
			preferences.save(preferences.edit().putBoolean("preferences_migration_complete", true));
		}
		return preferences.get().getBoolean("always_send_reports_opt_in", false);
	}
}
