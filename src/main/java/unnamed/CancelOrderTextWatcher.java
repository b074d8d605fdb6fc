/*
 * Before each edit to the watched text, calls CancelOrderFragment.setVerifyPending with the
 * fragment's current canApplyRevocation value. The on-change and after-change callbacks are empty,
 * so typing has no other effect here.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.revoke.CancelOrderFragment;

public class CancelOrderTextWatcher implements TextWatcher {

    public final CancelOrderFragment fragment;

    public CancelOrderTextWatcher(CancelOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        CancelOrderFragment.setVerifyPending(fragment, fragment.canApplyRevocation);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
