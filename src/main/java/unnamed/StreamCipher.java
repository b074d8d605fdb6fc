package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Each method takes the parent stream and returns a new one. Only encoding also takes a deviceId.
 */
public interface StreamCipher {
    int getVersion();

    InputStream decodeStream(InputStream parent, CipherOptions options) throws IOException, CipherException2, CryptoException;

    OutputStream encodeStream(OutputStream parent, CipherOptions options, byte[] deviceId) throws IOException, CipherException2, CryptoException;
}
