package app.tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import na.d0_2;

import app.tls2.f_2;
import app.tls2.g_2;
import app.tls2.j_2;
import app.tls2.k_2;

public final class AndroidPlatform extends Platform {
    public final List<k_2> providers;
    public static final AndroidPlatform Companion = null;
    /**
     * True only on Android at API 29 or later; it is static, so it is fixed when the class loads.
     */
    public static final boolean cleartextPolicyAvailable = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;


    public AndroidPlatform() {
        f_2.a_2 companion = f_2.f;
        // The first candidate is built only on Dalvik at API 29 or later; otherwise null is passed
        // in its place.
        List listOf = f.c_2.n(new k_2[]{Objects.equals("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29 ? new xa.a_2() : null, new j_2(f_2.g), new j_2(xa.i_2.a), new j_2(g_2.a)});
        ArrayList available = new ArrayList();
        // Keep only the socket adapters usable on this device
        for (Object candidate : listOf) {
            if (((k_2) candidate).c()) {
                available.add(candidate);
            }
        }
        // The candidate order is kept, so when several adapters accept the same socket, the
        // earlier one wins.
        this.providers = available;
    }

    @Override
    public za.c_2 buildCertificateChainCleaner(X509TrustManager trustManager) {
        za.c_2 extendedTrustManager = null;
        X509TrustManagerExtensions x509TrustManagerExtensions = null;

        // The constructor can reject a trust manager with IllegalArgumentException; that case
        // falls back to the superclass cleaner.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
        }
        if (x509TrustManagerExtensions != null) {
            extendedTrustManager = new xa.b_2(trustManager, x509TrustManagerExtensions);
        }
        return extendedTrustManager == null ? super.buildCertificateChainCleaner(trustManager) : extendedTrustManager;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends d0_2> protocols) throws IOException, NoSuchMethodException {
        Object match;
        // The first adapter whose a() accepts the socket is used; if none does, no TLS extensions
        // are configured.
        Iterator<k_2> iterator = this.providers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (((k_2) match).a(sslSocket)) {
                break;
            }
        }
        k_2 socketAdapter = (k_2) match;
        if (socketAdapter != null) {
            socketAdapter.d(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Object match;
        // Same first-match search as above; returns null when no adapter accepts the socket.
        Iterator<k_2> iterator = this.providers.iterator();
        while (true) {
            match = null;
            if (!iterator.hasNext()) {
                break;
            }
            k_2 next = iterator.next();
            if (next.a(sslSocket)) {
                match = next;
                break;
            }
        }
        k_2 socketAdapter = (k_2) match;
        if (socketAdapter != null) {
            return socketAdapter.b(sslSocket);
        }
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean isCleartextTrafficPermitted(String hostname) {
        // The per-host check exists only from API 24 on; NewApi lint is suppressed, so this method
        // applies no version guard itself.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
