package app.network.remote;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the site Referer to every request. The User-Agent is replaced with the
 * configured one unless the request already carries both a User-Agent and a
 * Referer.
 */
public final class UserAgentInterceptor implements Interceptor {

    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // An empty header counts as missing. The configured User-Agent is kept out only when both
        // User-Agent and Referer are non-empty.
        boolean replaceUa = true;
        String existingUa = request.header("User-Agent");
        boolean noUa = existingUa == null || existingUa.length() == 0;
        if (!noUa) {
            String existingReferer = request.header("Referer");
            boolean noReferer = existingReferer == null || existingReferer.length() == 0;
            if (!noReferer) replaceUa = false;
        }

        Headers.Builder builder = request.headers().newBuilder();
        if (replaceUa) {
            builder.removeAll("User-Agent");
            builder.add("User-Agent", userAgent);
        }

        String siteOrigin = SiteConfig.baseUrl;
        // The Referer is set from SiteConfig.baseUrl on every request, whatever replaceUa decided;
        // it replaces any Referer the request carried.
        builder.set("Referer", siteOrigin);

        Headers headers = builder.build();
        return chain.proceed(request.newBuilder().headers(headers).build());
    }
}
