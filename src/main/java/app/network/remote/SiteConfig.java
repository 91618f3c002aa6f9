package app.network.remote;

import okhttp3.OkHttpClient;

/**
 * Holds the base URL of the scraped site, which is also sent as the Referer.
 */
public final class SiteConfig {

    /**
     * Mutable and static. UserAgentInterceptor reads it on every request, so a change applies to
     * the next request sent.
     */
    public static String baseUrl = "https://alltopmanga.com/";

    public final OkHttpClient client;

    public SiteConfig(OkHttpClient client) {
        this.client = client;
    }
}
