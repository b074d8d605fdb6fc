/*
 * Tracks whether the device is on power. register reads the battery status once from the sticky
 * battery-changed broadcast to set charging, then listens for power connected and disconnected
 * broadcasts through two receivers built with this monitor. unregister removes those receivers.
 * The AtomicBoolean lets each call return at once when the monitor is already in the state it asks
 * for.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

public class BatteryMonitor {

    public final Context context;
    public final AtomicBoolean registered;
    public boolean charging;

    public final BroadcastReceiver powerConnectedReceiver;

    public final BroadcastReceiver powerDisconnectedReceiver;

    public BatteryMonitor(Context context) {
        this.context = context;
        this.powerConnectedReceiver = new PowerConnectedReceiver(this);
        this.powerDisconnectedReceiver = new PowerDisconnectedReceiver(this);
        this.registered = new AtomicBoolean(false);
    }

    /** Updates the charging state and returns the new value. */
    public static boolean setCharging(BatteryMonitor monitor, boolean charging) {
        monitor.charging = charging;
        return charging;
    }

    public void register() {
        // getAndSet flips the flag atomically, so if two threads call register together only one
        // registers the receivers.
        if (registered.getAndSet(true)) return;
        // A null receiver registers nothing; the call only returns the last sticky battery-changed
        // intent, or null if none exists.
        Intent statusIntent = context.registerReceiver((BroadcastReceiver)null, BATTERY_CHANGED_FILTER);
        int status;
        if (statusIntent != null) {
            status = statusIntent.getIntExtra("status", -1);
        } else {
            // With no sticky intent the status is -1, which counts as not charging.
            status = -1;
        }
        // 2 = charging, 5 = full
        charging = (status == 2 || status == 5 ? true : false);
        context.registerReceiver(powerConnectedReceiver, POWER_CONNECTED_FILTER);
        context.registerReceiver(powerDisconnectedReceiver, POWER_DISCONNECTED_FILTER);
    }

    public void unregister() {
        // Calling this before register, or twice, returns without calling unregisterReceiver on
        // receivers that are not registered.
        if (!registered.getAndSet(false)) {
            return;
        }
        context.unregisterReceiver(powerConnectedReceiver);
        context.unregisterReceiver(powerDisconnectedReceiver);
    }

    public boolean isCharging() {
        return charging;
    }

    public static final IntentFilter BATTERY_CHANGED_FILTER = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    public static final IntentFilter POWER_CONNECTED_FILTER = new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED");
    public static final IntentFilter POWER_DISCONNECTED_FILTER = new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED");
}
