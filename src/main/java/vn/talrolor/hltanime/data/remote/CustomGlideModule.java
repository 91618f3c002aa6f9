package vn.talrolor.hltanime.data.remote;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import app.network.remote.UserAgentInterceptor;
import network.UserAgentProvider;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import na.c0_2;

import oa.b_2;

import z1.g_2;

public final class CustomGlideModule extends j2.a_2 {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // start from the default client's settings
        final c0_2 defaultClient = new c0_2();
        final c0_2.a_2 builder = new c0_2.a_2();
        builder.a = defaultClient.s;
        builder.b = defaultClient.t;
        o9.i_2.v(builder.c, defaultClient.u);
        o9.i_2.v(builder.d, defaultClient.v);
        builder.e = defaultClient.w;
        builder.f = defaultClient.x;
        builder.g = defaultClient.y;
        builder.h = defaultClient.z;
        builder.i = defaultClient.A;
        builder.j = defaultClient.B;
        builder.k = defaultClient.C;
        builder.l = defaultClient.D;
        builder.m = defaultClient.E;
        builder.n = defaultClient.F;
        builder.o = defaultClient.G;
        builder.p = defaultClient.H;
        builder.q = defaultClient.I;
        builder.r = defaultClient.J;
        builder.s = defaultClient.K;
        builder.t = defaultClient.L;
        builder.u = defaultClient.M;
        builder.v = defaultClient.N;
        builder.w = defaultClient.O;
        builder.x = defaultClient.P;
        builder.y = defaultClient.Q;
        builder.z = defaultClient.R;
        builder.A = defaultClient.S;
        builder.B = defaultClient.T;
        builder.C = defaultClient.U;
        builder.D = defaultClient.V;
        // The user agent is read once here, and this client keeps it for its whole lifetime.
        UserAgentInterceptor interceptor = new UserAgentInterceptor(UserAgentProvider.Companion.getInstance().getUserAgent(context));
        // It is added after the default client's interceptors were copied in, so it comes after
        // them in the list.
        builder.c.add(interceptor);
        // These three replace the y, z and A values copied from the default client above, each
        // with a 60-second value.
        builder.y = b_2.b("timeout", 60L, TimeUnit.SECONDS);
        builder.z = b_2.b("timeout", 60L, TimeUnit.SECONDS);
        builder.A = b_2.b("timeout", 60L, TimeUnit.SECONDS);
        c0_2 okHttpClient = new c0_2(builder);
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(okHttpClient);
        // Glide loads of g_2 models read as InputStream go through okHttpClient, with its user
        // agent and timeouts.
        glide.v.j(g_2.class, InputStream.class, factory);
    }
}
