/*
 * Runs to dismiss the authentication's dialog if dialogOf returns one, and does nothing when it
 * returns null.
 */
package unnamed;

import com.rh.fund.finger_print.FingerPrintAuthentication;

public class FingerPrintCallbackRunner implements Runnable {
    public final FingerPrintAuthentication authentication;

    public FingerPrintCallbackRunner(FingerPrintAuthentication fingerPrintAuthentication) {
        this.authentication = fingerPrintAuthentication;
    }

    @Override
    public void run() {
        if (FingerPrintAuthentication.dialogOf(this.authentication) != null) {
            FingerPrintAuthentication.dialogOf(this.authentication).dismiss();
        }
    }
}
