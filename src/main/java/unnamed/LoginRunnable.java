package unnamed;

import com.rh.fund.MainActivity;
import com.rh.fund.managers.FundManager;

/**
 * Run on its own thread after a login: fetches the fund parameters the screens read.
 */
public class LoginRunnable implements Runnable {
    public final MainActivity activity;

    public LoginRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FundManager.getInstance().fetchInitialParams();
    }
}
