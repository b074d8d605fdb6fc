package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.purchase.PurchaseOrderFragment;

/**
 * Clears the error of the purchase screen's deposit (receipt) number field once it is filled in.
 */
public class ReceiptNumberWatcher implements TextWatcher {
    public final PurchaseOrderFragment fragment;

    public ReceiptNumberWatcher(PurchaseOrderFragment fragment) {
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
        if (s.length() > 0) {
            PurchaseOrderFragment.getBinding(fragment).receiptNumberInput.setError(null);
        }
    }
}
