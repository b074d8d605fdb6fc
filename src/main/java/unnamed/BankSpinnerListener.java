/*
 * Maps a spinner selection to a bank id: the selected position indexes AccountInfoFragment's bank
 * list, and that entry's id is handed to setBankId.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.network.model.fund.FundBank;
import com.rh.fund.sections.login.register_user.AccountInfoFragment;

/**
 * Stores the id of the bank picked in AccountInfoFragment's bank spinner (-1 for the hint row).
 */
public class BankSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AccountInfoFragment fragment;

    public BankSpinnerListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each element of the list is cast to FundBank, and position must be a valid index into
        // that list.
        fragment.setBankId(((FundBank) AccountInfoFragment.getBanks(fragment).get(position)).getBankId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
