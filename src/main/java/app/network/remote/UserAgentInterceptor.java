package app.network.remote;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import na.e0_2;
import na.g0_2;
import na.h0_2;
import na.x_2;
import na.y_2;
import na.z_2;

/**
 * Adds the site Referer to every request. The User-Agent is replaced with the
 * configured one unless the request already carries both a User-Agent and a
 * Referer.
 */
public final class UserAgentInterceptor implements z_2 {

    public final String userAgent;

    public UserAgentInterceptor(String randomUserAgent) {
        this.userAgent = randomUserAgent;
    }

    @Override
    public h0_2 a(z_2.a_2 chain) {
        sa.g_2 realChain = (sa.g_2) chain;
        e0_2 request = realChain.e;

        // An empty header counts as missing. The configured User-Agent is kept out only when both
        // User-Agent and Referer are non-empty.
        boolean replaceUa = true;
        String existingUa = request.b("User-Agent");
        boolean noUa = existingUa == null || existingUa.length() == 0;
        if (!noUa) {
            String existingReferer = request.b("Referer");
            boolean noReferer = existingReferer == null || existingReferer.length() == 0;
            if (!noReferer) replaceUa = false;
        }

        // Copy of the request, built the same way its builder would.
        new LinkedHashMap<>();
        y_2 url = request.a;
        String method = request.b;
        g0_2 body = request.d;
        Map tags;
        if (request.e.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = o9.r_2.s(request.e);
        }
        x_2.a_2 builder = request.c.h();
        if (replaceUa) {
            builder.f("User-Agent");
            builder.a("User-Agent", userAgent);
        }

        String siteOrigin = SiteConfig.baseUrl;
        // The Referer is set from SiteConfig.baseUrl on every request, whatever replaceUa decided.
        builder.a("Referer", siteOrigin);

        // Checked before the request is built, so a request without a URL fails with this message.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        x_2 headers = builder.d();
        byte[] sharedBytes = oa.b_2.a;
        Map immutableTags;
        // Non-empty tags are copied into an unmodifiable map, so later changes to the source map
        // do not reach the sent request.
        if (tags.isEmpty()) {
            immutableTags = o9.n_2.s;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        return realChain.c(new e0_2(url, method, headers, body, immutableTags));
    }
}
