/*
 * Copies the whole text of the date field into AccountManager's customerInfo after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.managers.account.AccountManager;

/**
 * Keeps a legal person's registration date, typed or picked, in AccountManager's customerInfo.
 */
public class RegistrationDateWatcher implements TextWatcher {

    public final RegisterFragment fragment;

    public RegistrationDateWatcher(RegisterFragment fragment) {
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
        // When there is no customerInfo, the edit is dropped. Partial input is stored as well:
        // typing "1402/0" leaves exactly that text in customerInfo until the next keystroke.
        if (AccountManager.getInstance().customerInfo != null) {
            AccountManager.getInstance().customerInfo.setRegistrationDate(s.toString());
        }
    }
}
