/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): only what the app calls; no load ever fills. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

}
