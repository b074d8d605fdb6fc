package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.login.register_user.UserRegisterFragment;

/**
 * A changed mobile number may ask for a new code: the send button is enabled again unless the
 * resend countdown is still running.
 */
public class MobileWatcher implements TextWatcher {

    public final UserRegisterFragment fragment;

    public MobileWatcher(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!fragment.timerRunning) {
            UserRegisterFragment.enableSubmitButtonOf(fragment);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
