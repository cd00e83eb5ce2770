/*
 * Supplies TLS sockets to the Apache HTTP client. A server is trusted when the platform's default
 * trust store accepts its chain, or failing that, when the chain is a single certificate that is
 * valid now and verifies against its own public key. One SSLContext is built lazily on the first
 * socket request and shared by both createSocket overloads. connectSocket creates or takes a
 * socket, binds it locally if asked, connects with the connection timeout from the HttpParams,
 * then sets the read timeout.
 */
package com.torrirel.agri2122_h;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Socket factory for the "https" scheme that also accepts the service's own, self-signed
 * certificate: a chain the platform trusts, or a single certificate signed by its own key and
 * valid today.
 */
public class EasySSLSocketFactory implements LayeredSocketFactory {

    /**
     * Null until a socket is first asked for; getSSLContext fills it once and every later call
     * reuses it.
     */
    private SSLContext sslContext;

    private SSLContext getSSLContext() throws IOException {
        if (sslContext == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default trusted
                // certificates.
                factory.init((KeyStore) null);
                // Only the first trust manager is kept; a manager of another type would make this
                // cast throw ClassCastException.
                final X509TrustManager platform = (X509TrustManager) factory.getTrustManagers()[0];
                X509TrustManager ownCertificate = new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        platform.checkClientTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        try {
                            platform.checkServerTrusted(chain, authType);
                        } catch (CertificateException e) {
                            // The fallback covers only a one-certificate chain; a null, empty or
                            // longer chain gets the platform's original refusal.
                            if (chain == null || chain.length != 1) {
                                throw e;
                            }
                            // An expired or not-yet-valid certificate throws its own
                            // CertificateException here, which propagates in place of the
                            // platform's.
                            chain[0].checkValidity();
                            try {
                                // Verification with the certificate's own public key succeeds only
                                // if it signed itself; a failure rethrows the platform's
                                // exception.
                                chain[0].verify(chain[0].getPublicKey());
                            } catch (GeneralSecurityException notSelfSigned) {
                                throw e;
                            }
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return platform.getAcceptedIssuers();
                    }
                };
                SSLContext context = SSLContext.getInstance("TLS");
                // Null key managers and random source mean no client certificate and the default
                // SecureRandom.
                context.init(null, new TrustManager[]{ownCertificate}, null);
                sslContext = context;
            } catch (GeneralSecurityException e) {
                // Wrapped because IOException is the only checked type the socket methods declare.
                throw new IOException(e);
            }
        }
        return sslContext;
    }

    @Override
    public Socket createSocket() throws IOException {
        return getSSLContext().getSocketFactory().createSocket();
    }

    @Override
    public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException {
        Socket socket = sock != null ? sock : createSocket();
        // Binds only for a given address or a positive port; a negative port becomes 0, which
        // picks any free port.
        if (localAddress != null || localPort > 0) {
            socket.bind(new InetSocketAddress(localAddress, Math.max(localPort, 0)));
        }
        // A timeout of 0 from the params means no limit.
        socket.connect(new InetSocketAddress(host, port), HttpConnectionParams.getConnectionTimeout(params));
        socket.setSoTimeout(HttpConnectionParams.getSoTimeout(params));
        return socket;
    }

    @Override
    public boolean isSecure(Socket sock) {
        return true;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes the one beneath.
        return getSSLContext().getSocketFactory().createSocket(socket, host, port, autoClose);
    }
}
