package unnamed;

import com.facebook.android.crypto.keychain.SecureRandomFix;
import java.security.SecureRandom;

public class EntropySecureRandom extends SecureRandom {
    @Override
    public synchronized void nextBytes(byte[] bytes) {
        // Runs SecureRandomFix.tryApplyFixes before every fill, under this object's lock.
        SecureRandomFix.tryApplyFixes();
        super.nextBytes(bytes);
    }
}
