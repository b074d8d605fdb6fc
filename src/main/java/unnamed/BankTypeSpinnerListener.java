/*
 * Keeps a spinner's account type choice in sync with the fragment: each selection looks up the
 * FundBankAccountType at the chosen position in the fragment's list and stores its bank type id
 * back in the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.network.model.fund.FundBankAccountType;
import com.rh.fund.sections.login.register_user.AccountInfoFragment;

import java.util.List;

public class BankTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public BankTypeSpinnerListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position must index this same list in the spinner's order; a shorter list throws
        // IndexOutOfBoundsException.
        List accountTypes = AccountInfoFragment.getAccountTypes(fragment);
        Object accountTypes0 = accountTypes.get(position);
        int accountTypeId = ((FundBankAccountType) accountTypes0).getBankTypeId();
        AccountInfoFragment.setAccountTypeId(fragment, accountTypeId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    public final AccountInfoFragment fragment;
}
