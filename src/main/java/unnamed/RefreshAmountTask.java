/*
 * A timer task that saves the units input as a setting for the current branch.
 */
package unnamed;

import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.sections.revoke.CancelOrderFragment;

import java.util.TimerTask;

public class RefreshAmountTask extends TimerTask {

    public final UnitsInputWatcher owner;

    public RefreshAmountTask(UnitsInputWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        String amount = CancelOrderFragment.getBinding(owner.fragment).unitsInput.getText().toString();
        // Thousands separators are removed before saving, e.g. "1,250,000" becomes "1250000".
        String refinedAmount = amount.replace(",", "");
        AssetManager.getInstance().saveSetting(refinedAmount, AccountManager.getInstance().getCurrentBranch().getBranchCode());

    }

}
