package app.network.interceptor

import android.content.Context
import app.network.cookie.AppCookieJar
import app.network.remote.NetworkChecker
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Holds the cookie jar that the client shares with it. A Cloudflare challenge page (403 or 503
 * from a "cloudflare" server) is not content: it fails the call with an IOException.
 */
class CloudflareInterceptor(context: Context, networkChecker: NetworkChecker) : Interceptor {
    @JvmField
    val cookieJar = AppCookieJar()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if ((response.code == 403 || response.code == 503) && response.header("Server").orEmpty().startsWith("cloudflare")) {
            response.close()
            throw IOException("Cloudflare challenge at " + response.request.url)
        }
        return response
    }
}
