package app.network.remote;

import na.c0_2;

/**
 * Holds the base URL of the scraped site, which is also sent as the Referer.
 */
public final class SiteConfig {

    /**
     * Mutable and static. UserAgentInterceptor reads it on every request, so a change applies to
     * the next request sent.
     */
    public static String baseUrl = "https://alltopmanga.com/";

    public final c0_2 client;

    public SiteConfig(c0_2 client) {
        this.client = client;
    }
}
