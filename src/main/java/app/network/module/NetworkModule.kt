package app.network.module

import android.content.Context
import app.network.interceptor.CloudflareInterceptor
import app.network.interceptor.NetworkStatusInterceptor
import app.network.remote.MangaListConverter
import app.network.remote.SiteConfig
import app.network.remote.UserAgentInterceptor
import app.network.remote.UserAgentProvider
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The app-wide network objects. AppComponent's cached providers call these, so one cache, one
 * client and one Retrofit are shared by every repository.
 */
object NetworkModule {
    val loggingLevel by lazy { HttpLoggingInterceptor.Level.NONE }

    fun provideCache(context: Context): Cache {
        // The cache files go into a "http-cache" folder under the app's cache directory.
        val file = File(context.cacheDir, "http-cache")
        // 10485760 is 10 × 1024 × 1024.
        return Cache(file, 10485760L)
    }

    /** networkStatusInterceptor is handed in but not added to the client. */
    fun provideOkHttpClient(cache: Cache, networkStatusInterceptor: NetworkStatusInterceptor, context: Context, cloudflareInterceptor: CloudflareInterceptor): OkHttpClient {
        // The user-agent string is computed once, when the client is built. Because the client
        // provider is cached, that string stays fixed for the life of this component.
        val userAgentInterceptor = UserAgentInterceptor(UserAgentProvider.getInstance().getUserAgent(context))
        val builder = OkHttpClient.Builder()
        builder.cache(cache)
        // The client and the Cloudflare interceptor share this one cookie jar instance. Since
        // the interceptor is cached, the same jar is used on every call.
        builder.cookieJar(cloudflareInterceptor.cookieJar)
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(60L, TimeUnit.SECONDS)
        builder.addInterceptor(userAgentInterceptor)
        builder.retryOnConnectionFailure(true)
        // The registration order is user agent, then Cloudflare, then logging.
        builder.addInterceptor(cloudflareInterceptor)
        val loggingInterceptor = HttpLoggingInterceptor()
        // The logging level is read once at build time, so changing it later does not reach this
        // client.
        loggingInterceptor.level = loggingLevel
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    /**
     * SiteConfig.baseUrl is read once, here, and must end in "/". MangaListConverter is the only
     * custom converter; Retrofit puts its built-in converters before it.
     */
    fun provideRetrofitService(httpClient: OkHttpClient): RetrofitService {
        val retrofit = Retrofit.Builder().baseUrl(SiteConfig.baseUrl).client(httpClient)
            .addConverterFactory(MangaListConverter.FACTORY).build()
        return RetrofitService(retrofit)
    }
}
