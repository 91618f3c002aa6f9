/*
 * Supplies OkHttp's Android-specific TLS behavior by handing socket work to the first suitable
 * SocketAdapter. The constructor builds the candidate list once and keeps only the supported
 * adapters in providers. configureTlsExtensions and getSelectedProtocol each pick the first
 * provider whose matchesSocket accepts the socket, so the order of the list sets priority.
 * Certificate chain cleaning uses Android's X509TrustManagerExtensions when the trust manager
 * allows it, and cleartext checks go to the platform NetworkSecurityPolicy.
 */
package app.tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidPlatform extends Platform {
    /**
     * Supported adapters in priority order, filled once in the constructor.
     */
    public final List<SocketAdapter> providers;
    public static final AndroidPlatform Companion = null;
    /**
     * True only on Android at API level 29 or later.
     */
    public static final boolean cleartextPolicyAvailable = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;


    public AndroidPlatform() {
        AndroidSocketAdapter.Companion companion = AndroidSocketAdapter.Companion;
        // Order matters here. The API 29+ adapter comes first and is created only on the Dalvik
        // VM. It is followed by deferred adapters for the Play provider, Conscrypt and
        // BouncyCastle. listOfNotNull drops the null entry on other devices, so there are three or
        // four candidates.
        List candidates = CollectionsKt.listOfNotNull(new SocketAdapter[]{Objects.equals("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null, new DeferredSocketAdapter(companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        ArrayList available = new ArrayList();
        // Keep only the socket adapters usable on this device
        for (Object candidate : candidates) {
            if (((SocketAdapter) candidate).isSupported()) {
                available.add(candidate);
            }
        }
        this.providers = available;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        CertificateChainCleaner chainCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions = null;

        try {
            // This constructor throws IllegalArgumentException for trust managers it cannot wrap,
            // and that case falls back to the superclass cleaner.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
        }
        if (x509TrustManagerExtensions != null) {
            chainCleaner = new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        return chainCleaner == null ? super.buildCertificateChainCleaner(trustManager) : chainCleaner;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        Object match;
        // The first adapter whose matchesSocket() accepts the socket is used; if none does, no TLS
        // extensions are configured.
        Iterator<SocketAdapter> iterator = this.providers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            // Example: if a socket is accepted by both the second and the third provider, only the
            // second configures it.
            if (((SocketAdapter) match).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) match;
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Object match;
        Iterator<SocketAdapter> iterator = this.providers.iterator();
        while (true) {
            match = null;
            if (!iterator.hasNext()) {
                break;
            }
            SocketAdapter next = iterator.next();
            if (next.matchesSocket(sslSocket)) {
                match = next;
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) match;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sslSocket);
        }
        // Reached when no provider matches the socket.
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean isCleartextTrafficPermitted(String hostname) {
        // Asks the platform policy about each host. NewApi is suppressed because this
        // host-specific overload exists only from API 24.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
