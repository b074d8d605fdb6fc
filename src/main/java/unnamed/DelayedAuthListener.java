/*
 * Reacts to a fingerprint result by scheduling a FingerprintLoginRunnable, given this listener, on
 * the main thread one second later; a false result does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.rh.fund.MainActivity;
import com.rh.fund.finger_print.FingerPrintAuthentication;

public class DelayedAuthListener implements MainActivity.FingerprintSuccessListener {

    public final FingerPrintAuthentication fingerPrintAuthentication;

    public DelayedAuthListener(FingerPrintAuthentication fingerPrintAuthentication) {
        this.fingerPrintAuthentication = fingerPrintAuthentication;
    }

    @Override
    public void onResult(Boolean success) {
        // success is unboxed here, so it must not be null.
        if (success) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new FingerprintLoginRunnable(this),
                    1000
            );
        }
    }
}
