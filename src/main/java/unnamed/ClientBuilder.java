/*
 * Builds the API client as a ServiceClient from the context, looper, settings and both connection
 * callbacks; the untyped Object argument is not passed on.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends Api.AbstractClientBuilder {

	@Override
	public final Api.Client buildClient(Context context, Looper looper,
                                   ClientSettings clientSettings, Object o, GoogleApiClient.ConnectionCallbacks callback,
                                   GoogleApiClient.OnConnectionFailedListener listener) {
		return new ServiceClient(context, looper, clientSettings, callback, listener);
	}

}
