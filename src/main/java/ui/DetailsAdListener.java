/*
 * Stores the result of each interstitial load on the details activity. A loaded ad replaces the
 * field, and a failed load clears it, so nothing is left to show.
 */
package ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;

/**
 * Keeps the interstitial loaded for the details screen in interstitialAd; DetailsResultCallback shows it.
 */
public final class DetailsAdListener extends InterstitialAdLoadCallback {
    public final DetailsActivity activity;

    public DetailsAdListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // This overwrites any earlier ad that was never shown.
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }
}
