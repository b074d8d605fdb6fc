package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.sections.revoke.CancelOrderFragment;

/*
	Listens to spinner item selection events.
 */

public class CancelOrderBankAccountListener implements AdapterView.OnItemSelectedListener {

    public final CancelOrderFragment fragment;

    public CancelOrderBankAccountListener(CancelOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position must index the same bank account list that the spinner shows.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // select bank account id value according to the number of this selection
        CancelOrderFragment.setBankAccountId(fragment, CancelOrderFragment.getBankAccounts(fragment).get(position).getBankAccountId());
    }

    /**
     * With nothing selected, the previously set bank account id is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
