/*
 * Wraps the platform's default X.509 trust manager, so server certificate chains are checked
 * against the system trust store, and builds a TLS socket factory and a hostname verifier around
 * it. The default manager is created lazily in the companion object and shared by every instance.
 * Each server check rejects a null chain, then passes the chain and auth type to that shared
 * manager.
 */
package app.net

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class CertificateTrustManager : X509TrustManager {
    companion object{
        /**
         * Built on first use. Initialising the factory with a null KeyStore loads the system
         * default store; the first X509TrustManager it yields is kept, and first() throws if there
         * is none.
         */
        private val defaultTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        /**
         * Returns null instead of throwing when the TLS context cannot be created or initialised,
         * so callers must handle a null factory.
         */
        fun createSslSocketFactory(): javax.net.ssl.SSLSocketFactory? {
            var sslSocketFactory: javax.net.ssl.SSLSocketFactory? = null
            try {
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf(CertificateTrustManager()), SecureRandom())
                sslSocketFactory = sslContext.socketFactory
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return sslSocketFactory
        }
    }
    class DefaultHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            // Defers to the process-wide default verifier held by HttpsURLConnection.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

    }
    override fun checkClientTrusted(x509Certificates: Array<X509Certificate>?, s: String?) {

    }

    override fun checkServerTrusted(x509Certificates: Array<X509Certificate>?, s: String?) {
        if (x509Certificates == null) {
            throw IllegalArgumentException("  Check Server x509Certificates is null")
        }
        defaultTrustManager.checkServerTrusted(x509Certificates, s)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }
} // 使用系统默认证书校验
