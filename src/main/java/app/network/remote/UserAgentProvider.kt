package app.network.remote

import android.content.Context
import android.webkit.WebSettings

/** The User-Agent the app sends: the device's own WebView User-Agent. */
class UserAgentProvider private constructor() {
    fun getUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)

    companion object {
        private val instance = UserAgentProvider()

        fun getInstance(): UserAgentProvider = instance
    }
}
