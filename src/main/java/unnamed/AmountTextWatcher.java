/*
 * Debounces edits to the fragment's purchase amount field. Each change cancels the fragment's
 * pending timer, and once the text settles a fresh Timer runs an update task one second later. An
 * empty field skips the timer and shows zero estimated units at once.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.orders.EditPurchaseOrderFragment;

import java.util.Timer;

public class AmountTextWatcher implements TextWatcher {
    public final EditPurchaseOrderFragment fragment;

    public AmountTextWatcher(EditPurchaseOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancelling here keeps a task queued by an earlier edit from running with stale text.
        if (EditPurchaseOrderFragment.getTimer(fragment) != null) {
            EditPurchaseOrderFragment.getTimer(fragment).cancel();
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (s.toString().length() == 0) {
            EditPurchaseOrderFragment.setEstimatedUnits(fragment, 0);
            EditPurchaseOrderFragment.getBinding(fragment).textEstimatedUnits.setText(String.valueOf(EditPurchaseOrderFragment.getEstimatedUnits(fragment)));
        } else {
            if (EditPurchaseOrderFragment.getTimer(fragment) != null) {
                EditPurchaseOrderFragment.getTimer(fragment).cancel();
            }
            // A cancelled java.util.Timer rejects new tasks, so each edit gets a new Timer.
            EditPurchaseOrderFragment.setTimer(fragment, new Timer());
            EditPurchaseOrderFragment.getTimer(fragment).schedule(new AmountUpdateTask(this, s), DELAY);
        }
    }

    private static final long DELAY = 1000;
}
