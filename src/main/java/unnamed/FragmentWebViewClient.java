/*
 * Keeps a loading dialog on the host MainActivity in step with page loads: shown when a link is
 * followed, dismissed when a page finishes.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rh.fund.MainActivity;

public class FragmentWebViewClient extends WebViewClient {

    public final LicenseFragment2 fragment;

    public FragmentWebViewClient(LicenseFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Both callbacks cast the fragment's activity to MainActivity, so the fragment must be
     * attached to one.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        ((MainActivity) fragment.getActivity()).dismissLoadingDialog();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ((MainActivity) fragment.getActivity()).showLoadingDialog(false);
        view.loadUrl(url);
        // Returning true tells the WebView the load is handled here, since loadUrl already started
        // it in this view.
        return true;
    }
}
