/*
 * Assembles a DeviceInfo from the request parameters, a device id read through the context, and
 * the SDK version and channel given at construction.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public class DeviceInfoBuilder {

    public final Context context;
    public final RequestParams infoSource;
    public final String sdkVersion;
    public final String channel;

    public DeviceInfoBuilder(Context context, RequestParams infoSource, String sdkVersion, String channel) {
        this.context = context;
        this.infoSource = infoSource;
        this.sdkVersion = sdkVersion;
        this.channel = channel;
    }

    public DeviceInfo build() {
        Map<RequestParams.IdKey, String> mapFontToken = infoSource.getIdentifiers();
        String appId = infoSource.getAppId();
        String appVersion = infoSource.getAppVersion();
        Boolean isVendor = infoSource.isVendor();
        // Null when the identifier map has no FONT_TOKEN entry.
        String fontToken = mapFontToken.get(RequestParams.IdKey.FONT_TOKEN);
        String deviceId = DeviceUtils.getDeviceId(context);
        String locale = infoSource.getLocale();
        String timeZone = infoSource.getTimeZone();
        // A fresh random UUID on each build, so two calls give different session ids.
        String sessionId = UUID.randomUUID().toString();

        // The session id goes second, right after appId, in the constructor's argument order.
        return new DeviceInfo(appId, sessionId, appVersion, isVendor, fontToken, deviceId, locale, timeZone, sdkVersion, channel);
    }
}
