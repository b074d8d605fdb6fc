package unnamed;

import java.security.SecureRandom;

public class EntropySecureRandom extends SecureRandom {
    @Override
    public synchronized void nextBytes(byte[] bytes) {
        // Runs SecureRandomFixes.apply before every fill, under this object's lock.
        SecureRandomFixes.apply();
        super.nextBytes(bytes);
    }
}
