package unnamed;

/**
 * Wraps a {@link KeyProvider} and checks the lengths of the key and IV it returns.
 */
public class ValidatingKeyIvProvider implements KeyProvider {
    public final KeyProvider delegate;
    public final CipherKeySize spec;

    public ValidatingKeyIvProvider(KeyProvider delegate, CipherKeySize spec) {
        this.delegate = delegate;
        this.spec = spec;
    }

    @Override
    public byte[] getIv() throws CryptoException {
        // The delegate is queried on every call; nothing is cached.
        byte[] iv = delegate.getIv();
        validateLength(iv, spec.ivLength, "IV");
        return iv;
    }

    @Override
    public byte[] getKey() throws CryptoException {
        byte[] key = delegate.getKey();
        validateLength(key, spec.keyLength, "Key");
        return key;
    }

    /**
     * Requires an exact length match. Example: expected 16, actual 15 gives "IV should be 16 bytes
     * long but is 15". Throws an unchecked IllegalStateException, not CryptoException.
     */
    public final void validateLength(byte[] value, int expected, String name) {
        final int actual = value.length;
        if (actual != expected) {
            throw new IllegalStateException(name + " should be " + expected + " bytes long but is " + actual);
        }
    }
}
