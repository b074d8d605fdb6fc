/*
 * Loads each link the WebView is asked to open inside that same WebView while the host
 * MainActivity shows its loading dialog, which onPageFinished dismisses.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rh.fund.MainActivity;
import com.rh.fund.sections.licenses.LicenseFragment;

public class LicenseWebViewClient extends WebViewClient {
    public final LicenseFragment fragment;

    public LicenseWebViewClient(LicenseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView web, String url) {
        ((MainActivity) fragment.getActivity()).showLoadingDialog(false);
        web.loadUrl(url);
        // Returning true marks the navigation as handled here; the fragment must be attached to a
        // MainActivity or the casts fail.
        return true;
    }

    @Override
    public void onPageFinished (WebView view, String url) {
        ((MainActivity) fragment.getActivity()).dismissLoadingDialog();
    }
}
