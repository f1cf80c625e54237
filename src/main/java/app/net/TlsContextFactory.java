package app.net;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import app.devinfo.PackageUtil;

/**
 * The TLS context of the pay's HTTPS requests: it trusts the CA of the stored pay configuration
 * (its "app" entry's "ca", only when the configuration's signature passes), or the platform's
 * CAs when there is none.
 */
public final class TlsContextFactory {

    private final Context context;

    public TlsContextFactory(Context context) {
        this.context = context;
    }

    public SSLContext getSslContext() throws Exception {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        String ca = PackageUtil.getCaFromConfig(context);
        if (TextUtils.isEmpty(ca)) {
            sslContext.init(null, null, null);
            return sslContext;
        }
        Certificate certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(ca.getBytes()));
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", certificate);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        sslContext.init(null, factory.getTrustManagers(), null);
        return sslContext;
    }
}
