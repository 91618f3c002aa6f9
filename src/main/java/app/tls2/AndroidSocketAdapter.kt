/*
 * Configures OkHttp's TLS extensions on Android API 29 and later through the public SSLSockets
 * API: it turns on session tickets, sets the ALPN protocol names, and reads the negotiated
 * protocol back. isSupported decides whether the adapter can be used at all. matchesSocket decides
 * per socket whether the other calls apply.
 */
package app.tls2

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

@SuppressLint("NewApi")
class AndroidSocketAdapter :
    SocketAdapter {
    override fun matchesSocket(socket: SSLSocket) =
        SSLSockets.isSupportedSocket(socket)

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val applicationProtocol = socket.applicationProtocol
        // Null and an empty string both mean that no application protocol was negotiated, so both
        // return null.
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    override fun isSupported() = Api29Check.isSupported

    object Api29Check {
        val isSupported: Boolean
            get() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // The current parameters are read first so that, when they are written back, only the
            // application protocol list differs.
            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from these platform calls is rethrown as an IOException,
            // with the original kept as its cause.
            throw IOException("Android internal error", e)
        }
    }
}
