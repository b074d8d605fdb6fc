package unnamed;

import com.rh.fund.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Enumeration;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Builds an SSL context that trusts the certificates in a bundled raw-resource keystore plus the
 * device's system CA certificates.
 */
public class TrustedSocketFactory extends SSLSocketFactory {

	protected TrustedSocketFactory() {
		super((javax.net.ssl.SSLSocketFactory) null);
	}

	public static javax.net.ssl.SSLSocketFactory createSocketFactory() throws
			NoSuchAlgorithmException, KeyStoreException, KeyManagementException,
			CertificateException, IOException {
		return createSslContext().getSocketFactory();
	}

	public static SSLContext createSslContext() throws
			NoSuchAlgorithmException, KeyStoreException, KeyManagementException,
			CertificateException, IOException {

		// Get an instance of the Bouncy Castle KeyStore format
		KeyStore trusted = KeyStore.getInstance("BKS");
		// Get the raw resource, which contains the keystore with the bundled trusted certificates
		InputStream in = AppContextHolder.getContext().getResources().openRawResource(
				R.raw.irbroker);
		// The resource stream is closed even when loading the keystore fails.
		try {
			// Initialize the keystore with the provided trusted certificates; no password is given
			trusted.load(in, null);

		} finally {
			in.close();
		}

		// Add the system CA certificates that are not in the bundled keystore yet
		KeyStore ks = KeyStore.getInstance("AndroidCAStore");
		// When an alias exists in both stores, the bundled certificate is kept.
		if (ks != null) {
			ks.load(null, null);
			Enumeration<String> aliases = ks.aliases();
			while (aliases.hasMoreElements()) {
				String alias = aliases.nextElement();
				Certificate cert = ks.getCertificate(alias);
				// A certificate that cannot be added is logged and skipped, and the remaining
				// aliases are still processed.
				try {
					if (!trusted.containsAlias(alias)) {
						trusted.setCertificateEntry(alias, cert);
					}
				} catch (Exception e) {
					System.out.println("Error adding " + e);
				}
			}

		}

		TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
				TrustManagerFactory.getDefaultAlgorithm());
		// The trust managers see only the merged store, so a server chain must lead to one of
		// those certificates.
		trustManagerFactory.init(trusted);

		SSLContext context = SSLContext.getInstance("SSL");
		context.init(null, trustManagerFactory.getTrustManagers(),
				new SecureRandom());
		return context;
	}
}
