/*
 * Debounces edits to the purchase amount. Each change cancels the pending timer. Empty text resets
 * the estimated units to 0 at once. Any other text starts a new timer that runs AmountSaveTask, so
 * only the last edit in a one-second quiet period reaches the task.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.purchase.PurchaseOrderFragment;

import java.util.Timer;

public class PurchaseAmountWatcher implements TextWatcher {


	public final PurchaseOrderFragment fragment;

	public PurchaseAmountWatcher(final PurchaseOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		if (PurchaseOrderFragment.getTimer(fragment) != null) {
			// Cancels as soon as the text changes, so a task due during typing does not run
			// against half-entered text.
			PurchaseOrderFragment.getTimer(fragment).cancel();
		}
	}

	@Override
	public void afterTextChanged(final Editable editable) {
		if (editable.toString().length() == 0) {
			// The reset value is shown at once, so the field reads "0".
			PurchaseOrderFragment.setEstimatedUnits(fragment, 0);
			PurchaseOrderFragment.getBinding(fragment).estimatedUnitsText
					.setText(String.valueOf(PurchaseOrderFragment.getEstimatedUnits(fragment)));
		} else {
			if (PurchaseOrderFragment.getTimer(fragment) != null) {
				PurchaseOrderFragment.getTimer(fragment).cancel();
			}
			// run the task one second after the last edit
			PurchaseOrderFragment.setTimer(fragment, new Timer());
			PurchaseOrderFragment.getTimer(fragment)
					.schedule(new AmountSaveTask(this, editable), 1000);
		}

	}
}
