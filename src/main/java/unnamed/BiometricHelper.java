/*
 * Runs one FingerprintManager authentication at a time, with itself as the system callback, and
 * relays every result to FingerprintCallback. The cancellationSignal field marks a running
 * session: startListening replaces it, and stopListening cancels and clears it, then reports
 * onCancelled.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Listens for a fingerprint on the device's sensor and reports the outcome to a
 * FingerprintCallback.
 */
public class BiometricHelper extends FingerprintManager.AuthenticationCallback {

    public final Context context;
    public final FingerprintCallback callback;
    public CancellationSignal cancellationSignal;

    public BiometricHelper(Context context, FingerprintCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static BiometricHelper create(Context context, FingerprintCallback callback) {
        return new BiometricHelper(context, callback);
    }

    public void startListening() {
        // FingerprintManager exists only from API 23, so older devices and devices without a
        // sensor return silently with no callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected()) {
            return;
        }
        // Any running session is cancelled first, which also fires onCancelled before the new one
        // starts.
        stopListening();
        cancellationSignal = new CancellationSignal();
        try {
            manager.authenticate(null, cancellationSignal, 0, this, null);
        } catch (SecurityException e) {
            // authenticate throws SecurityException when the fingerprint permission is missing;
            // this is reported as error code 0.
            callback.onError(0, e.getMessage());
        }
    }

    public void start() {
        startListening();
    }

    public void stopListening() {
        // Only a running session is cancelled and reported, so a second stop does nothing.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
            callback.onCancelled();
        }
    }

    public void stop() {
        stopListening();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onSucceeded(result.getCryptoObject());
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onFailed();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onError(errorCode, String.valueOf(errString));
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help hints are reported as failures, and the hint text is dropped.
        callback.onFailed();
    }
}
