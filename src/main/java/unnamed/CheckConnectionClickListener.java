/*
 * Click handler that opens the system wireless-settings screen through the fragment's
 * startActivity, so the user can turn a connection on.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.rh.fund.sections.internet_connection.InternetConnectionFragment;

/**
 * "Check the connection" on the no-internet page opens the system's network settings.
 */
public class CheckConnectionClickListener implements View.OnClickListener {

    public final InternetConnectionFragment fragment;

    public CheckConnectionClickListener(InternetConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Starts the activity from the fragment rather than from the clicked view's context.
        fragment.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
