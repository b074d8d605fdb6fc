/*
 * Declares a stream cipher keyed by an Entity. It wraps input streams for decoding and output
 * streams for encoding, with encoding also taking a device id, and it reports its cipher metadata
 * length.
 */
package unnamed;

import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCipher {
    int getCipherMetaDataLength();

    InputStream decodeStream(InputStream parent, Entity options) throws IOException, CryptoInitializationException, KeyChainException;

    OutputStream encodeStream(OutputStream parent, Entity options, byte[] deviceId) throws IOException, CryptoInitializationException, KeyChainException;
}
