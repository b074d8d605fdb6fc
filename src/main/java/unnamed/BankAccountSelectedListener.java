package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.sections.orders.EditRevokeOrderFragment;

/**
 * Selection of the customer's bank account the revoked money goes to on the edit revoke screen.
 */
public class BankAccountSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditRevokeOrderFragment fragment;

    public BankAccountSelectedListener(EditRevokeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EditRevokeOrderFragment.setBankAccountId(fragment,
                EditRevokeOrderFragment.getBankAccounts(fragment).get(position).getBankAccountId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
