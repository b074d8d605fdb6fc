/*
 * Text watcher that, after each edit, asks whichever of the two registration fragments created it
 * to save its entered account details. Exactly one of its two fragment fields is set, and the
 * constructor used decides which one. Saving is skipped until AccountManager holds a customerInfo.
 * The other two TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.sections.login.register_user.AccountInfoFragment;

/**
 * Keeps AccountManager's customerInfo in step with the bank-account step (AccountInfoFragment) or
 * the contact step (AccountInfoFragment2) as the user types, so the entries survive going back.
 */
public class AccountInfoTextWatcher implements TextWatcher {

    /**
     * Null when the contact-step constructor was used; afterTextChanged relies on this to pick its
     * branch.
     */
    public final AccountInfoFragment accountFragment;
    public final AccountInfoFragment2 contactFragment;

    public AccountInfoTextWatcher(AccountInfoFragment fragment) {
        this.accountFragment = fragment;
        this.contactFragment = null;
    }

    public AccountInfoTextWatcher(AccountInfoFragment2 fragment) {
        this.accountFragment = null;
        this.contactFragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With no customerInfo there is nothing to write the entries into, so the edit is ignored.
        if (AccountManager.getInstance().customerInfo == null) {
            return;
        }
        if (accountFragment != null) {
            // The bank-account step saves through a static helper taking the fragment, while the
            // contact step saves through an instance method.
            AccountInfoFragment.saveAccountInfo(accountFragment);
        } else {
            contactFragment.saveAccountInfo();
        }
    }
}
