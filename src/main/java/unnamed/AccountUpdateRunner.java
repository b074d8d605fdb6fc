/*
 * Runnable that carries one observer notification and applies it to the fingerprint authentication
 * UI. When run, it checks the type of the notification argument. A LoginInfo closes the
 * fingerprint dialog and a RestError shows the failure state; any other argument leaves the UI
 * unchanged.
 */
package unnamed;

import com.rh.fund.finger_print.FingerPrintAuthentication;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.RestError;

import java.util.Observable;

/**
 * Shows on the fingerprint dialog what AccountManager reported: a login closes it, an error shows
 * the failure state.
 */
public class AccountUpdateRunner implements Runnable {
    public final FingerPrintAuthentication authentication;
    public final Observable observable;
    public final Object arg;

    public AccountUpdateRunner(FingerPrintAuthentication authentication, Observable observable, Object arg) {
        this.authentication = authentication;
        this.observable = observable;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (arg instanceof LoginInfo) {
            // The dialog may not exist at this point, so the dismiss is guarded.
            if (authentication.getFingerprintDialog() != null) {
                authentication.getFingerprintDialog().dismiss();
            }
        } else if (arg instanceof RestError) {
            authentication.showFailure();
        }
    }
}
