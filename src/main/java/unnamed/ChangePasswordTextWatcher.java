/*
 * Reacts to each edit of the new-password field by rating the text with PasswordStrength and
 * pushing the rating's colour and level into the fragment's binding. It then styles the submit
 * button as active whenever the field is not empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.profile.ChangePasswordFragment;

/**
 * Shows the new password's strength on ChangePasswordFragment and enables its submit button once
 * a new password is typed.
 */
public class ChangePasswordTextWatcher implements TextWatcher {

    public final ChangePasswordFragment fragment;

    public ChangePasswordTextWatcher(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs on every keystroke. An empty field is still rated, and its colour and level are
        // pushed like any other.
        PasswordStrength strength = PasswordStrength.evaluate(charSequence.toString());
        // strength.getColor() is a colour resource id, resolved to a colour int here before it
        // reaches the binding.
        fragment.binding.setTintColor(fragment.getSafeContext().getResources().getColor(strength.getColor()));
        fragment.binding.setIndex(strength.getLevel());
        fragment.binding.submitButton.applyButtonStyle(charSequence.length() > 0, false, null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
