/*
 * Callback that captures a request's name, tag, url, token and flags. On execute, it forwards them
 * to ApiRequests.send together with the ApiRequest, the owner's settings identifier and the
 * owner's handler.
 */
package unnamed;

public class PendingApiRequest implements ApiClient2.ApiCallback {

	public final ApiClient2 owner;
	public final String name;
	public final String tag;
	public final String url;
	public final String token;
	public final int flags;

	public PendingApiRequest(ApiClient2 owner, String name, String tag, String url, String token, int flags) {
		this.owner = owner;
		this.name = name;
		this.tag = tag;
		this.url = url;
		this.token = token;
		this.flags = flags;
	}

	@Override
	public void execute(ApiRequest apiRequest) throws Exception {
		ApiRequests.send(apiRequest,
				name,
				ApiClient2.getSettings(owner).identifier,
				tag,
				url,
				token,
				flags,
				ApiClient2.getHandler(owner));
	}
}
