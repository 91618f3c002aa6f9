@file:JvmName("ImageUtils")

package util

import android.content.Context
import app.network.remote.SiteConfig
import app.network.remote.UserAgentProvider
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/** A reader page's image link: one without a scheme gets "https:", as the list covers do. */
fun resolveUrl(url: String): String = if (url.isEmpty() || url.startsWith("http", true)) url else "https:$url"

/** The page request with the app's User-Agent and the site as Referer, which image hosts check. */
fun buildGlideUrl(url: String, context: Context): GlideUrl = GlideUrl(
    url,
    LazyHeaders.Builder()
        .addHeader("User-Agent", UserAgentProvider.getInstance().getUserAgent(context))
        .addHeader("Referer", SiteConfig.baseUrl)
        .build(),
)
