/*
 * Receives fingerprint authentication events: start, success with crypto object, failure, error
 * with code and message, cancellation.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

public interface FingerprintCallback {
    void onSucceeded(FingerprintManager.CryptoObject cryptoObject);

    void onFailed();

    void onError(int errorCode, String errString);

    void onCancelled();

    void onStarted();
}
