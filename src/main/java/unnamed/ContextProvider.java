package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The application context and the activity in front, under the name the date code and some
 * screens use; AppContextHolder holds them.
 */
public final class ContextProvider {

    private ContextProvider() {
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static Context getAppContext() {
        return AppContextHolder.getAppContext();
    }

    public static Activity getCurrentActivity() {
        return AppContextHolder.getCurrentActivity();
    }
}
