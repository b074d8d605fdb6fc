package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CipherStreamCodec {
	public final KeyProvider encryptor;
	public final CipherLibrary decryptor;
	public final StreamCipher codec;

	public CipherStreamCodec(KeyProvider encryptor, CipherLibrary decryptor, CipherKeySize keyBitLength) {
		// The same wrapped provider, checked against keyBitLength, is handed to the stream cipher.
		this.encryptor = new ValidatingKeyIvProvider(encryptor, keyBitLength);
		this.decryptor = decryptor;
		this.codec = new NativeGcmStreamCipher(decryptor, this.encryptor, keyBitLength);
	}

	public OutputStream wrapEncrypt(OutputStream encryptee, CipherOptions hdrOpts, byte[] optsRequired) throws IOException, CipherException2, CryptoException {
		return codec.encodeStream(encryptee, hdrOpts, optsRequired);
	}

	public boolean checkAvailable() {
		// Any Throwable from loading, including linkage errors, reports unavailable.
		try {
			decryptor.ensureLoaded();
		} catch (Throwable e) {
			return false;
		}
		return true;
	}

	public InputStream wrapDecrypt(InputStream encrypted, CipherOptions hdrOpts) throws IOException, CipherException2, CryptoException {
		return codec.decodeStream(encrypted, hdrOpts);
	}
	
	public byte[] encrypt(byte[] toEncrypt, CipherOptions opts) throws CryptoException, CipherException2, IOException {
		int size = toEncrypt.length;
		int overhead = getBlockOverhead();
		// The buffer is presized to the input plus overhead. For example, 100 bytes with an
		// overhead of 28 gives a capacity of 128.
		int capacity = size + overhead;

		SizedByteArrayOutputStream baos = new SizedByteArrayOutputStream(capacity);
		OutputStream encrypted = wrapEncrypt(baos, opts, null);
		encrypted.write(toEncrypt);
		// Bytes are taken only after close, so anything written on close is included.
		encrypted.close();
		return baos.getBytes();
	}

	public byte[] decrypt(byte[] toDecrypt, CipherOptions opts) throws CryptoException, CipherException2, IOException {
		InputStream decrypted = wrapDecrypt(new ByteArrayInputStream(toDecrypt), opts);
		// The expected plaintext size: for example, 128 bytes with an overhead of 28 gives 100.
		int originalSize = toDecrypt.length - getBlockOverhead();
		SizedByteArrayOutputStream baos = new SizedByteArrayOutputStream(originalSize);
		byte[] copyBuffer = new byte[1024];
		int read = -1;
		// Copies 1024 bytes at a time until the stream returns -1.
		while((read = decrypted.read(copyBuffer)) != -1) {
			baos.write(copyBuffer, 0, read);
		}
		decrypted.close();
		return baos.getBytes();
	}

	public int getBlockOverhead() {
		return codec.getVersion();
	}
}
