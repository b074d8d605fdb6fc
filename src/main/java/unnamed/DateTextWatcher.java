package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.orders.EditPurchaseOrderFragment;

/**
 * Clears the error of the edit purchase screen's deposit date field once it is filled in.
 */
public class DateTextWatcher implements TextWatcher {
    public final EditPurchaseOrderFragment fragment;

    public DateTextWatcher(EditPurchaseOrderFragment fragment) {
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
            EditPurchaseOrderFragment.getBinding(fragment).editDepositDate.setError(null);
        }
    }
}
