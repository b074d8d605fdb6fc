/*
 * Keeps a one-way "launched" flag in a preference store named "settings". markLaunched writes true
 * under "analytics_launched", and isLaunched reads that key back, returning false until the first
 * write.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Stores whether analytics has been launched.
 */
public class AnalyticsLaunchStore {

	public final PreferencesWrapper preferences;

	public AnalyticsLaunchStore(PreferencesWrapper preferences) {
		this.preferences = preferences;
	}

	/**
	 * Builds the default store for a context; the constructor accepts any PreferencesWrapper in
	 * its place.
	 */
	public static AnalyticsLaunchStore create(Context context) {
		PreferencesWrapper preferences = new SharedPreferencesStore(
				context,
				"settings");

		return new AnalyticsLaunchStore(preferences);
	}

	@SuppressLint("CommitPrefEdits")
	public void markLaunched() {
		preferences.save(preferences.edit().putBoolean("analytics_launched", true));
	}

	@SuppressLint("CommitPrefEdits")
	public boolean isLaunched() {
		return preferences.get().getBoolean("analytics_launched", false);
	}
}
