package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Holds the application context (set by FundApplication.onCreate) and the activity in front
 * (set by MainActivity), for code that has no context of its own.
 */
public final class AppContextHolder {

    private static Context context;
    private static Activity currentActivity;

    private AppContextHolder() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getInstance() {
        return context;
    }

    public static Application getApplication() {
        return (Application) context;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Activity getActivity() {
        return currentActivity;
    }
}
