package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.orders.EditRevokeOrderFragment;

import java.util.Timer;

/**
 * Watches the units typed on the edit revoke screen: a second after the last change it asks the
 * server for the money those units bring (AssetRefreshTask).
 */
public class RevokeOrderOwner implements TextWatcher {
    public final EditRevokeOrderFragment fragment;

    public RevokeOrderOwner(EditRevokeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (EditRevokeOrderFragment.getTimer(fragment) != null) {
            EditRevokeOrderFragment.getTimer(fragment).cancel();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            return;
        }
        EditRevokeOrderFragment.setTimer(fragment, new Timer());
        EditRevokeOrderFragment.getTimer(fragment).schedule(new AssetRefreshTask(this), 1000);
    }
}
