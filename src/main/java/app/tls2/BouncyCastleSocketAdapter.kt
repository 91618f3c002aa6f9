/*
 * Sets ALPN protocol names on Bouncy Castle JSSE sockets through their BC parameters and reads the
 * chosen protocol back. The companion factory accepts a socket only when the Bouncy Castle
 * platform is supported and the socket is a BCSSLSocket. Adapters are therefore created on demand,
 * one for each socket that matches.
 */
package app.tls2

import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The cast and !! throw on any other socket, so matchesSocket must be checked before calling
        // this.
        val socket = socket as BCSSLSocket?
        val applicationProtocol = socket!!.applicationProtocol
        // An empty protocol string is treated like null, meaning nothing was selected.
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of any other type are left unchanged here, with no error.
        if (matchesSocket(socket)) {
            val socket = socket as BCSSLSocket
            // This is a read, edit and write-back, so the existing parameters keep every value
            // except the application protocol list.
            val parameters = socket.parameters
            parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = parameters
        }
    }

    companion object {
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
