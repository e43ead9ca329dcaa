package com.zalrivan.app.iart_school.net.sslfactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the TLS settings for OkHttp that pin the connection to the app's own certificates.
 */
public class HttpsUtils {

    /**
     * The two values OkHttpClient.Builder.sslSocketFactory needs.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Trusts exactly the given X.509 certificates (PEM or DER streams) and nothing else, so a
     * server is accepted only if its chain ends in one of them. The streams are closed.
     *
     * @throws IllegalStateException if a certificate cannot be read or the TLS context cannot be
     *                               built
     */
    public static SSLParams getSslSocketFactory(InputStream... certificates) {
        try {
            X509TrustManager trustManager = trustManagerFor(certificates);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Cannot build the TLS settings from the certificates", e);
        }
    }

    private static X509TrustManager trustManagerFor(InputStream... certificates)
            throws GeneralSecurityException, IOException {
        if (certificates == null || certificates.length == 0) {
            throw new GeneralSecurityException("No certificate given");
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        int index = 0;
        for (InputStream certificate : certificates) {
            try {
                Certificate cert = certificateFactory.generateCertificate(certificate);
                keyStore.setCertificateEntry("certificate" + index++, cert);
            } finally {
                if (certificate != null) {
                    certificate.close();
                }
            }
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        TrustManager[] trustManagers = factory.getTrustManagers();
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new GeneralSecurityException("Unexpected trust managers: " + Arrays.toString(trustManagers));
    }
}
