/*
 * Cleans a server certificate chain for OkHttp by having Android's X509TrustManagerExtensions
 * verify it against the hostname. Equality and hashCode both rest on the identity of the wrapped
 * trust manager, so two instances wrapping the same trust manager are equal.
 */
package app.tls2

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

class ExtendedTrustManager(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) :
    CertificateChainCleaner() {
    override fun clean(
        chain: List<Certificate>,
        hostname: String
    ): List<Certificate> {
        try {
            // The chain is cast to X509Certificate without checks, and the auth type is fixed to
            // RSA.
            return trustManagerExtensions.checkServerTrusted(
                (chain as List<X509Certificate>).toTypedArray(),
                "RSA",
                hostname
            )
        } catch (e: CertificateException) {
            // Any validation failure surfaces as an SSLPeerUnverifiedException, with the original
            // exception kept as its cause.
            val peerUnverifiedException = SSLPeerUnverifiedException(e.message)
            peerUnverifiedException.initCause(e)
            throw peerUnverifiedException
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ExtendedTrustManager && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
