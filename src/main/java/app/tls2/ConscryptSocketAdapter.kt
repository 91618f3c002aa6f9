/*
 * Drives Conscrypt sockets through Conscrypt's static helpers: it enables session tickets, sets
 * the ALPN names, and reads the negotiated protocol. Every socket method checks matchesSocket
 * first, so for non-Conscrypt sockets getSelectedProtocol returns null and configureTlsExtensions
 * does nothing. The companion factory builds adapters only while the Conscrypt platform is
 * supported and the socket is Conscrypt's.
 */
package app.tls2

import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun matchesSocket(sslSocket: SSLSocket) =
        Conscrypt.isConscrypt(sslSocket)


    override fun getSelectedProtocol(socket: SSLSocket): String? {
        if (!matchesSocket(socket)) {
            return null
        }
        // The value is returned as Conscrypt gives it; unlike the other adapters, an empty string
        // is not mapped to null here.
        return Conscrypt.getApplicationProtocol(socket)
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (!matchesSocket(socket)) {
            return
        }
        Conscrypt.setUseSessionTickets(socket, true)
        val names = Platform.alpnProtocolNames(protocols)
        Conscrypt.setApplicationProtocols(socket, names.toTypedArray<String>())
    }

    companion object {
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
