/*
 * Encrypts and decrypts byte arrays and streams with the com.facebook.crypto library. The given
 * key chain is wrapped in ValidatingKeyIvProvider, and that wrapper plus the native library build
 * the NativeGcmStreamCipher that does all stream work. The byte-array methods run through
 * in-memory fixed-size streams sized from the cipher's metadata length. checkAvailable reports
 * whether the native library loads.
 */
package unnamed;

import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.util.NativeCryptoLibrary;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.streams.FixedSizeByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CipherStreamCodec {
	public final KeyChain encryptor;
	public final NativeCryptoLibrary decryptor;
	public final StreamCipher codec;

	public CipherStreamCodec(KeyChain encryptor, NativeCryptoLibrary decryptor, CryptoConfig keyBitLength) {
		// The encryptor field holds the wrapper, not the key chain passed in, and the cipher is
		// built with that same wrapper.
		this.encryptor = new ValidatingKeyIvProvider(encryptor, keyBitLength);
		this.decryptor = decryptor;
		this.codec = new NativeGcmStreamCipher(decryptor, this.encryptor, keyBitLength);
	}

	public OutputStream wrapEncrypt(OutputStream encryptee, Entity hdrOpts, byte[] optsRequired) throws IOException, CryptoInitializationException, KeyChainException {
		return codec.encodeStream(encryptee, hdrOpts, optsRequired);
	}

	public boolean checkAvailable() {
		try {
			decryptor.ensureCryptoLoaded();
		} catch (Throwable e) {
			return false;
		}
		return true;
	}

	public InputStream wrapDecrypt(InputStream encrypted, Entity hdrOpts) throws IOException, CryptoInitializationException, KeyChainException {
		return codec.decodeStream(encrypted, hdrOpts);
	}
	
	public byte[] encrypt(byte[] toEncrypt, Entity opts) throws KeyChainException, CryptoInitializationException, IOException {
		int size = toEncrypt.length;
		int overhead = getBlockOverhead();
		// The output size is the plaintext length plus the cipher's metadata length; for example,
		// 100 bytes with a metadata length of 28 need a 128-byte buffer.
		int capacity = size + overhead;

		FixedSizeByteArrayOutputStream baos = new FixedSizeByteArrayOutputStream(capacity);
		OutputStream encrypted = wrapEncrypt(baos, opts, null);
		encrypted.write(toEncrypt);
		// The buffer is read only after close, so anything the cipher stream writes on closing is
		// included.
		encrypted.close();
		return baos.getBytes();
	}

	public byte[] decrypt(byte[] toDecrypt, Entity opts) throws KeyChainException, CryptoInitializationException, IOException {
		InputStream decrypted = wrapDecrypt(new ByteArrayInputStream(toDecrypt), opts);
		// The plaintext size is the ciphertext length minus the same metadata length, so 128 input
		// bytes with 28 of metadata allow 100 output bytes.
		int originalSize = toDecrypt.length - getBlockOverhead();
		FixedSizeByteArrayOutputStream baos = new FixedSizeByteArrayOutputStream(originalSize);
		byte[] copyBuffer = new byte[1024];
		int read = -1;
		// Copies in 1024-byte chunks until the decrypting stream reports end of stream.
		while((read = decrypted.read(copyBuffer)) != -1) {
			baos.write(copyBuffer, 0, read);
		}
		decrypted.close();
		return baos.getBytes();
	}

	public int getBlockOverhead() {
		return codec.getCipherMetaDataLength();
	}
}
