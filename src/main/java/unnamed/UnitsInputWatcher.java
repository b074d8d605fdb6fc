package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.revoke.CancelOrderFragment;

import java.util.Timer;

/**
 * Watches the units typed on the revoke screen: a second after the last change it asks the server
 * for the money those units bring (RefreshAmountTask).
 */
public class UnitsInputWatcher implements TextWatcher {
    public final CancelOrderFragment fragment;

    public UnitsInputWatcher(CancelOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (CancelOrderFragment.accessTimer(fragment) != null) {
            CancelOrderFragment.accessTimer(fragment).cancel();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            return;
        }
        CancelOrderFragment.setTimer(fragment, new Timer());
        CancelOrderFragment.accessTimer(fragment).schedule(new RefreshAmountTask(this), 1000);
    }
}
