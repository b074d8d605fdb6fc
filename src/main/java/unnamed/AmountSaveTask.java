/*
 * Timer task that, when it fires, reads the amount text, strips thousands separators and hands the
 * plain amount to the asset manager under the current branch code.
 */
package unnamed;

import android.text.Editable;

import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.account.AccountManager;

import java.util.TimerTask;

public class AmountSaveTask extends TimerTask {
    public final PurchaseAmountWatcher owner;
    public final Editable editable;

    public AmountSaveTask(PurchaseAmountWatcher owner, Editable editable) {
        this.owner = owner;
        this.editable = editable;
    }

    @Override
    public void run() {
        // The text is read when the task runs, not when it is built, so the latest edit is sent;
        // "1,250,000" becomes "1250000".
        String amount = editable.toString().replaceAll(",", "");
        AssetManager.getInstance().updateStatus(AccountManager.getInstance().getCurrentBranch().getBranchCode(), amount);
    }
}
