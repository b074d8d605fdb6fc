/*
 * Spinner listener for the payment bank list. Each selection stores the chosen bank's epayment id
 * on the fragment, and picking any row after the first also clears the payment port error.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.sections.purchase.PurchaseOrderFragment;

/**
 * Selection of the payment gateway bank of an online purchase (position 0 is the header row).
 */
public class PaymentBankSelectListener implements AdapterView.OnItemSelectedListener {
    public final PurchaseOrderFragment fragment;

    public PaymentBankSelectListener(PurchaseOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Also runs for position 0, so the first row's id is stored too. position must be a valid
        // index into getPaymentBanks.
        PurchaseOrderFragment.setEpbiId(fragment, PurchaseOrderFragment.getPaymentBanks(fragment).get(position).getEpaymentBankId());
        if (position > 0) {
            PurchaseOrderFragment.getBinding(fragment).setPaymentPortError(false);
        }
    }

    /**
     * When nothing is selected, the stored id and the error state are left as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
