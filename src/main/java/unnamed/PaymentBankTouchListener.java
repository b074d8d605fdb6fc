package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.rh.fund.sections.purchase.PurchaseOrderFragment;

/**
 * Touching the payment gateway spinner clears its error; the touch is not consumed.
 */
public class PaymentBankTouchListener implements View.OnTouchListener {
    public final PurchaseOrderFragment fragment;

    public PaymentBankTouchListener(PurchaseOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PurchaseOrderFragment.getBinding(fragment).setPaymentPortError(false);
        return false;
    }
}
