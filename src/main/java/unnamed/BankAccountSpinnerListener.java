/*
 * Keeps the fragment's chosen bank account id in step with a spinner. A selected position picks an
 * entry from the fragment's bank-account list, and losing the selection falls back to the order's
 * destination bank account id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.network.model.fund.FundBankAccount;
import com.rh.fund.sections.orders.EditPurchaseOrderFragment;

public class BankAccountSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EditPurchaseOrderFragment fragment;
    
    public BankAccountSpinnerListener(final EditPurchaseOrderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // Position n indexes the fragment's list directly, so the spinner entries must be in the
        // same order as that list.
        EditPurchaseOrderFragment.setBankAccountId(fragment, ((FundBankAccount) EditPurchaseOrderFragment.getBankAccounts(fragment).get(n)).getBankAccountId());
    }
    
    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
        EditPurchaseOrderFragment.setBankAccountId(fragment, EditPurchaseOrderFragment.getOrderDetails(fragment).getToBankAccountId());
    }
}
