/*
 * Clears the error on CancelOrderFragment's verification code field, through the fragment's
 * binding, after an edit that leaves at least one character in the field. The other two callbacks
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.revoke.CancelOrderFragment;

/**
 * Clears the verification code field's error once the user types in it again.
 */
public class VerifyCodeTextWatcher implements TextWatcher {
    public final CancelOrderFragment fragment;

    public VerifyCodeTextWatcher(CancelOrderFragment fragment) {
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
        // An edit that empties the field keeps any error it shows.
        if (s.length() > 0) {
            CancelOrderFragment.getBinding(fragment).verifyCodeInput.setError(null);
        }
    }
}
