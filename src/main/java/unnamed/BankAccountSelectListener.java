/*
 * Spinner listener on the purchase order screen that records the id of the chosen fund bank
 * account in the fragment. It reads and writes the fragment's state through static accessors of
 * PurchaseOrderFragment. A real account choice also clears the bank-account error flag on the
 * fragment's binding.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.sections.purchase.PurchaseOrderFragment;

/**
 * Selection of the fund's bank account the receipt was paid into (position 0 is the header row).
 */
public class BankAccountSelectListener implements AdapterView.OnItemSelectedListener {
    public final PurchaseOrderFragment fragment;

    public BankAccountSelectListener(PurchaseOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The id is stored for every position, including the header row at 0, so the id read from
        // the header replaces any earlier choice.
        PurchaseOrderFragment.setBankAccountId(fragment, PurchaseOrderFragment.getBankAccounts(fragment).get(position).getBankAccountId());
        // Choosing the header row leaves the error flag as it was; it is not set to true here.
        if (position > 0) {
            PurchaseOrderFragment.getBinding(fragment).setBankAccountError(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
