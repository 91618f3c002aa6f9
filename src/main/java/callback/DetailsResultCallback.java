package callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;

/**
 * Result of a chapter opened from the details screen. When the reader reports that the chapter was
 * read (RESULT_OK), the interstitial loaded by DetailsAdListener is shown, once.
 */
public final class DetailsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final DetailsActivity activity;

    public DetailsResultCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (result.getResultCode() == Activity.RESULT_OK && interstitialAd != null) {
            activity.interstitialAd = null;
            interstitialAd.show(activity);
        }
    }
}
