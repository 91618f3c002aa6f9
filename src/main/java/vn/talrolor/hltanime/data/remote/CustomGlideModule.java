package vn.talrolor.hltanime.data.remote;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import app.network.remote.UserAgentInterceptor;
import app.network.remote.UserAgentProvider;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

public final class CustomGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // start from the default client's settings
        final OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // The user agent is read once here, and this client keeps it for its whole lifetime.
        UserAgentInterceptor interceptor = new UserAgentInterceptor(UserAgentProvider.Companion.getInstance().getUserAgent(context));
        // It is added after the default client's interceptors were copied in, so it comes after
        // them in the list.
        builder.addInterceptor(interceptor);
        // These three replace the connect, read and write timeouts copied from the default client
        // above, each with a 60-second value.
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(okHttpClient);
        // Glide loads of GlideUrl models read as InputStream go through okHttpClient, with its user
        // agent and timeouts.
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
}
