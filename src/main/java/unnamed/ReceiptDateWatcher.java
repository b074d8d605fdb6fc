/*
 * Watches the deposit date input of PurchaseOrderFragment and, through the fragment's static
 * binding accessor, removes that field's error once the text is non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.purchase.PurchaseOrderFragment;

/**
 * Clears the error of the purchase screen's deposit date field once it is filled in.
 */
public class ReceiptDateWatcher implements TextWatcher {
    public final PurchaseOrderFragment fragment;

    public ReceiptDateWatcher(PurchaseOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptying the field again does not bring an error back; only non-empty text has an
        // effect.
        if (s.length() > 0) {
            PurchaseOrderFragment.getBinding(fragment).receiptDateInput.setError(null);
        }
    }
}
