package unnamed;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * The TLS socket factory of the Apache client below Android M: it trusts the bundled keystore plus
 * the system CA certificates (see TrustedSocketFactory).
 */
public final class SslFactoryProvider {

    private SslFactoryProvider() {
    }

    public static LayeredConnectionSocketFactory create() throws NoSuchAlgorithmException, KeyStoreException,
            KeyManagementException, CertificateException, IOException {
        return new SSLConnectionSocketFactory(TrustedSocketFactory.createSslContext());
    }
}
