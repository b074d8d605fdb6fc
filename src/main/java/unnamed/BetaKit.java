/*
 * Kit that reports a fixed identifier and version string, logs one debug message when its
 * background work runs and always returns true, and supplies an empty map of device identifiers.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class BetaKit extends KitBase<Boolean> implements IdentifierProvider {
    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:beta";
    }

    @Override
    public String getVersion() {
        return "1.2.10.27";
    }

    @Override
    public Boolean doInBackground() {
        Log2.getLogger().d("Beta", "Beta kit initializing...");
        return true;
    }

    @Override
    public Map<RequestParams.IdentifierType, String> getDeviceIdentifiers() {
        return Collections.emptyMap();
    }
}
