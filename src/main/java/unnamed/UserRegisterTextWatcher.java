/*
 * Updates the registration screen's password-strength indicator on every change.
 * PasswordStrength.evaluate scores the typed text, and the result's color, level and label are
 * pushed into the fragment's binding.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.login.register_user.UserRegisterFragment;

public class UserRegisterTextWatcher implements TextWatcher {

	public final UserRegisterFragment fragment;

	public UserRegisterTextWatcher(UserRegisterFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		PasswordStrength strength = PasswordStrength.evaluate(charSequence.toString());
		// Resources.getColor expects a resource id, so strength.getColor() must return an id, not
		// a packed color value.
		UserRegisterFragment.getBinding(fragment).setStrengthColor(fragment.getResources().getColor(strength.getColor()));
		UserRegisterFragment.getBinding(fragment).setStrengthLevel(strength.getLevel());
		UserRegisterFragment.getBinding(fragment).strengthText.setText(strength.getLabel(UserRegisterFragment.safeContextOf(fragment)));
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void afterTextChanged(Editable editable) {

	}
}
