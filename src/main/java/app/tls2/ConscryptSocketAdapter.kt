package app.tls2

import app.tls.Platform
import javax.net.ssl.SSLSocket
import net.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override fun isAvailable(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun isSupported(sslSocket: SSLSocket) =
        Conscrypt.isConscrypt(sslSocket)


    override fun getApplicationProtocol(socket: SSLSocket): String? {
        // A non-Conscrypt socket yields null instead of throwing.
        if (!isSupported(socket)) {
            return null
        }
        return Conscrypt.getApplicationProtocol(socket)
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Non-Conscrypt sockets are skipped silently and get neither session tickets nor ALPN.
        if (!isSupported(socket)) {
            return
        }
        // Session tickets are turned on before the ALPN names are set.
        Conscrypt.setUseSessionTickets(socket, true)
        val names = Platform.alpnProtocolNames(protocols)
        Conscrypt.setApplicationProtocols(socket, names.toTypedArray<String>())
    }

    companion object {
        val factory: SocketAdapterProvider.Factory = object : SocketAdapterProvider.Factory {
            override fun isSupported(sslSocket: SSLSocket): Boolean {
                // The Conscrypt platform must be supported and the socket must be a Conscrypt
                // socket.
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
