package unnamed;

import android.view.View;

import com.rh.fund.network.NetworkUtil;
import com.rh.fund.sections.internet_connection.InternetConnectionFragment;

/**
 * "Try again" on the no-internet page: once a connection is back, the page is left for the screen
 * underneath.
 */
public class RetryClickListener implements View.OnClickListener {

    public final InternetConnectionFragment fragment;

    public RetryClickListener(InternetConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.getConnectivityStatus() != NetworkUtil.TYPE_NOT_CONNECTED && fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
