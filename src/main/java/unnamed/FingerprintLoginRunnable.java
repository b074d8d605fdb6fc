/*
 * Starts a fingerprint login for the current branch. It shows the loading dialog, copies the
 * stored username and password for that branch's code into a UserCredentialFinger, and passes it
 * to AccountManager.loginWithFinger with the current branch. Any exception along the way dismisses
 * the dialog and shows a short disconnected toast.
 */
package unnamed;

import android.widget.Toast;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.UserCredentialFinger;
import com.rh.fund.network.model.orm_database.Branch;

public class FingerprintLoginRunnable implements Runnable {
    public final DelayedAuthListener owner;

    public FingerprintLoginRunnable(DelayedAuthListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Branch branch = AccountManager.getInstance().getCurrentBranch();
        try {
            ((MainActivity) AppContextHolder.getActivity()).showLoadingDialog(true);
            UserCredentialFinger finger = new UserCredentialFinger();
            // A null current branch, or no credential stored under its code, throws
            // NullPointerException here. That happens after the dialog was shown, which is why the
            // catch dismisses it.
            finger.setUsername(AccountManager.getInstance().getCredentialMap().get(branch.getBranchCode()).getUsername());
            finger.setPassword(AccountManager.getInstance().getCredentialMap().get(branch.getBranchCode()).getPassword());
            finger.setCode(AccountManager.getInstance().getCurrentBranch().getBranchCode());
            AccountManager.getInstance().loginWithFinger(finger, AccountManager.getInstance().getCurrentBranch(), 0, false, true);
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) AppContextHolder.getActivity()).dismissLoadingDialog();
            Toast.makeText(AppContextHolder.getContext(), R.string.diconnected, Toast.LENGTH_SHORT).show();
        }
    }
}
