/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): only what the app calls; no load ever fills. */
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
