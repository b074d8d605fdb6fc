/*
 * On each timer run, reads the revoke-order fragment's amount field, strips its commas and saves
 * the text as a setting under the current branch code.
 */
package unnamed;

import android.widget.EditText;

import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.sections.orders.EditRevokeOrderFragment;

import java.util.TimerTask;

public class AssetRefreshTask extends TimerTask {
    public final RevokeOrderOwner owner;

    public AssetRefreshTask(RevokeOrderOwner revokeOrderOwner) {
        owner = revokeOrderOwner;
    }

    @Override
    public void run() {
        EditText editText = EditRevokeOrderFragment.getBinding(owner.fragment).amountEdit;

        // Only commas are removed, so "1,500" is saved as "1500".
        String revokeAmount = editText.getText().toString().replace(",", "");

        AssetManager.getInstance().saveSetting(revokeAmount,
                AccountManager.getInstance().getCurrentBranch().getBranchCode());
    }
}
