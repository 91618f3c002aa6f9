package app.network.interceptor

import app.network.remote.NetworkChecker
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Fails a call at once with an IOException while the device is offline. */
class NetworkStatusInterceptor(private val networkChecker: NetworkChecker) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkChecker.isOnline()) throw IOException("No network connection")
        return chain.proceed(chain.request())
    }
}
