package unnamed;

import android.content.Context;

/**
 * Whether the device has a connected network.
 */
public final class NetworkStatus {

    private NetworkStatus() {
    }

    public static boolean isOnline(Context context) {
        return RestErrorParser.isOnline(context);
    }
}
