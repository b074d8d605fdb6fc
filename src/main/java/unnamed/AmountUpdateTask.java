package unnamed;

import android.text.Editable;

import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.account.AccountManager;

import java.util.TimerTask;

/**
 * Runs when the edited purchase amount has not changed for a while: asks the server for the units
 * that amount buys.
 */
public class AmountUpdateTask extends TimerTask {
    public final AmountTextWatcher owner;
    public final Editable editable;

    public AmountUpdateTask(AmountTextWatcher owner, Editable editable) {
        this.owner = owner;
        this.editable = editable;
    }

    @Override
    public void run() {
        String amount = editable.toString().replaceAll(",", "");
        AssetManager.getInstance().updateStatus(AccountManager.getInstance().getCurrentBranch().getBranchCode(), amount);
    }
}
