package unnamed;

import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.exception.KeyChainException;

/**
 * Wraps a {@link KeyChain} and checks the lengths of the key and IV it returns.
 */
public class ValidatingKeyIvProvider implements KeyChain {
    public final KeyChain delegate;
    public final CryptoConfig spec;

    public ValidatingKeyIvProvider(KeyChain delegate, CryptoConfig spec) {
        this.delegate = delegate;
        this.spec = spec;
    }

    @Override
    public byte[] getNewIV() throws KeyChainException {
        // The delegate is queried on every call; nothing is cached.
        byte[] iv = delegate.getNewIV();
        validateLength(iv, spec.ivLength, "IV");
        return iv;
    }

    @Override
    public byte[] getCipherKey() throws KeyChainException {
        byte[] key = delegate.getCipherKey();
        validateLength(key, spec.keyLength, "Key");
        return key;
    }

    @Override
    public byte[] getMacKey() throws KeyChainException {
        return delegate.getMacKey();
    }

    @Override
    public void destroyKeys() {
        delegate.destroyKeys();
    }

    /**
     * Requires an exact length match. Example: expected 16, actual 15 gives "IV should be 16 bytes
     * long but is 15". Throws an unchecked IllegalStateException, not KeyChainException.
     */
    public final void validateLength(byte[] value, int expected, String name) {
        final int actual = value.length;
        if (actual != expected) {
            throw new IllegalStateException(name + " should be " + expected + " bytes long but is " + actual);
        }
    }
}
