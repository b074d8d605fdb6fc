/*
 * Updates the new-password screen's strength meter on every text change. The current text is
 * scored by PasswordStrength.evaluate, and the score's color, level and label are pushed into the
 * fragment's binding.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.login.forget_password.NewPasswordFragment;

public class PasswordTextWatcher implements TextWatcher {

    public final NewPasswordFragment fragment;

    public PasswordTextWatcher(NewPasswordFragment NewPasswordFragment) {
        this.fragment = NewPasswordFragment;
    }

    /**
     * Only onTextChanged reacts to edits; the before and after callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Scrolls to the fixed offset (0, 500) on every change, including deletions.
        NewPasswordFragment.bindingOf(fragment).scrollView.scrollTo(0, 500);
        PasswordStrength passwordStrength = PasswordStrength.evaluate(charSequence.toString());

        // getColor returns a resource id, which is resolved through the fragment's resources to a
        // color value before binding.
        NewPasswordFragment.bindingOf(fragment).setIndicatorColor(fragment.getResources().getColor(passwordStrength.getColor()));
        NewPasswordFragment.bindingOf(fragment).setIndicatorValue(passwordStrength.getLevel());
        NewPasswordFragment.bindingOf(fragment).strengthLabel.setText(passwordStrength.getLabel(NewPasswordFragment.safeContextOf(fragment)));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
