package unnamed;

import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.util.NativeCryptoLibrary;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.cipher.NativeGCMCipherException;
import com.facebook.crypto.streams.NativeGCMCipherOutputStream;
import com.facebook.crypto.streams.NativeGCMCipherInputStream;
import com.facebook.crypto.util.Assertions;
import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Implementation of {@link StreamCipher} using the GCM cipher suite based on native code.
 */
public class NativeGcmStreamCipher implements StreamCipher {

	public final NativeCryptoLibrary cipherLibrary;
	public final KeyChain keyProvider;
	public final CryptoConfig cipherSpec;

	public NativeGcmStreamCipher(
			NativeCryptoLibrary cipherLibrary,
			KeyChain keyProvider,
			CryptoConfig cipherSpec) {
		this.cipherLibrary = cipherLibrary;
		this.keyProvider = keyProvider;
		this.cipherSpec = cipherSpec;
	}

	/**
	 * Encode an OutputStream using the GCM cipher suite.
	 *
	 * The header is populated as per below:
	 * 1 byte version (= 1)
	 * 1 byte cipher ID
	 * nonce of the cipher spec's IV length
	 */
	public OutputStream encodeStream(
			OutputStream stream,
			Entity cipherOptions,
			byte[] associatedData) throws IOException, CryptoInitializationException, KeyChainException {
		// 1. Write version and cipher ID
		stream.write(1);
		// Header order is version byte, cipher id, then the nonce; decodeStream reads them back in
		// the same order.
		stream.write(cipherSpec.cipherId);

		// 2. Generate nonce and write it
		byte[] nonce = keyProvider.getNewIV();

		// 3. Initialize the cipher
		NativeGCMCipher cipher = new NativeGCMCipher(cipherLibrary);
		cipher.encryptInit(keyProvider.getCipherKey(), nonce);

		stream.write(nonce);

		// 4. Compose the header
		byte[] entityKeyBytes = cipherOptions.getBytes();
		// Version, cipher id and option bytes are bound as associated data, so a changed header,
		// or decoding under other options, fails authentication.
		writeHeader(cipher, (byte) 1, cipherSpec.cipherId, entityKeyBytes);

		return new NativeGCMCipherOutputStream(
				stream,
				cipher,
				associatedData,
				cipherSpec.tagLength);
	}

	/**
	 * Decode an InputStream using the GCM cipher suite.
	 *
	 * This method will assume that the nonce is the expected length and that the following bytes
	 * represent the bulk of the encrypted data stream.
	 *
	 * The header is populated as per below:
	 * 1 byte version (= 1)
	 * 1 byte cipher ID
	 * nonce of the cipher spec's IV length
	 */
	public InputStream decodeStream(
			InputStream stream,
			Entity cipherOptions) throws IOException, CryptoInitializationException, KeyChainException {
		// 1. Read the version and the cipher ID
		byte version = (byte) stream.read();
		// read() returns -1 at end of stream; cast to byte, that fails the version check below.
		byte cipherId = (byte) stream.read();

		Assertions.checkArgumentForIO(
				version == 1,
				"Unexpected crypto version " + version);
		Assertions.checkArgumentForIO(
				cipherId == cipherSpec.cipherId,
				"Unexpected cipher ID " + cipherId);

		// 2. Read the nonce
		byte[] nonce = new byte[cipherSpec.ivLength];
		DataInputStream dataStream = new DataInputStream(stream);
		// readFully throws EOFException if the stream ends before ivLength nonce bytes arrive.
		dataStream.readFully(nonce);

		// 3. Initialize the cipher
		NativeGCMCipher cipher = new NativeGCMCipher(cipherLibrary);
		cipher.decryptInit(keyProvider.getCipherKey(), nonce);

		// 4. Build the header
		byte[] entityKeyBytes = cipherOptions.getBytes();
		// Must feed exactly the same bytes in the same order as encodeStream, or the tag check
		// fails.
		writeHeader(cipher, version, cipherId, entityKeyBytes);

		return new NativeGCMCipherInputStream(stream, cipher, cipherSpec.tagLength);
	}

	public final void writeHeader(
			NativeGCMCipher cipher,
			byte version,
			byte cipherId,
			byte[] entityKeyBytes) throws NativeGCMCipherException {
		byte[] versionBytes = new byte[]{version};
		byte[] cipherIdBytes = new byte[]{cipherId};
		cipher.updateAad(versionBytes, versionBytes.length);
		cipher.updateAad(cipherIdBytes, cipherIdBytes.length);
		cipher.updateAad(entityKeyBytes, entityKeyBytes.length);
	}

	@Override
	public int getCipherMetaDataLength() {
		// Total byte overhead per stream: the nonce, two header bytes and the tag, e.g. 12 + 2 +
		// 16 = 30.
		return cipherSpec.ivLength + 2 + cipherSpec.tagLength;
	}
}
