/*
 * Supplies the crypto library's KeyChain with keys kept Base64-encoded in a SharedPreferences file
 * chosen by key size. The cipher key and a 64-byte MAC key are read from preferences or, when
 * missing, generated with EntropySecureRandom and stored. The cipher key is cached after the first
 * call, the MAC key is reread on every call, and each IV is fresh random bytes. destroyKeys clears
 * the cache and the stored keys, so the next request generates new ones.
 */
package unnamed;

import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.exception.KeyChainException;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/* keeps randomly generated keys Base64-encoded in SharedPreferences */
public class SharedPrefsKeyStore implements KeyChain {
    public final SharedPreferences prefs;
    public final EntropySecureRandom random;
    public final CryptoConfig keyType;
    public byte[] cipherKey;
    public boolean keyLoaded;

    public static String prefsNameFor(CryptoConfig cipherKeySize) {
        // KEY_128 uses the plain "crypto" file; other sizes get "crypto." plus the config's string
        // form, so keys of different sizes never share a file.
        return cipherKeySize == CryptoConfig.KEY_128 ? "crypto" : "crypto." + cipherKeySize;
    }

    @Deprecated
    public SharedPrefsKeyStore(Context context) {
        this(context, CryptoConfig.KEY_128);
    }

    public SharedPrefsKeyStore(Context context, CryptoConfig cipherKeySize) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(prefsNameFor(cipherKeySize), 0);
        this.random = new EntropySecureRandom();
        this.keyType = cipherKeySize;
    }

    @Override
    public synchronized byte[] getCipherKey() throws KeyChainException {
        // keyLoaded makes later calls return the cached array; synchronized keeps two threads from
        // each creating and storing a different key.
        if (!this.keyLoaded) {
            this.cipherKey = loadOrCreate("cipher_key", this.keyType.keyLength);
        }
        this.keyLoaded = true;
        return this.cipherKey;
    }

    @Override
    public byte[] getNewIV() throws KeyChainException {
        // The IV length comes from the configured key type; the bytes are never stored.
        byte[] bArr = new byte[this.keyType.ivLength];
        this.random.nextBytes(bArr);
        return bArr;
    }

    @Override
    public synchronized byte[] getMacKey() throws KeyChainException {
        return loadOrCreate("mac_key", 64);
    }

    @Override
    public synchronized void destroyKeys() {
        // Forgets the cached key and removes the stored ones; the next call makes new keys.
        this.keyLoaded = false;
        this.cipherKey = null;
        this.prefs.edit().remove("cipher_key").remove("mac_key").commit();
    }

    public final byte[] generateAndStore(String str, int i) throws KeyChainException {
        byte[] bArr = new byte[i];
        this.random.nextBytes(bArr);
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(str, encodeBase64(bArr));
        // commit writes synchronously, so the key is persisted before it is returned.
        edit.commit();
        return bArr;
    }

    public final byte[] loadOrCreate(String str, int i) throws KeyChainException {
        String string = this.prefs.getString(str, null);
        if (string == null) {
            return generateAndStore(str, i);
        }
        return decodeBase64(string);
    }

    public byte[] decodeBase64(String str) {
        if (str == null) {
            return null;
        }
        // Flag 0 is Base64.DEFAULT, the same flag encodeBase64 writes with, so stored keys decode
        // back to their original bytes.
        return Base64.decode(str, 0);
    }

    public String encodeBase64(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        return Base64.encodeToString(bArr, 0);
    }
}
