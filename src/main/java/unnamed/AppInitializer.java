package unnamed;

import android.content.Context;

import com.rh.fund.managers.SettingsManager;

/**
 * Start-up work of the application: loads the stored settings and theme once the context holder
 * is set, so the first screen reads them ready.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        if (AppContextHolder.getContext() == null) {
            AppContextHolder.init(context);
        }
        SettingsManager.getInstance();
        ThemeManager.getInstance();
    }
}
