package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen callback of the rewarded ad: once the ad is closed, [action] runs and the next
 * rewarded ad is loaded; an ad that fails to show is dropped.
 */
class FullScreenAdCallback(@JvmField val action: () -> Unit, @JvmField val activity: Activity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdsManager.rewardedAd = null
        action()
        AdsManager.loadRewardedAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AdsManager", adError.toString())
        AdsManager.rewardedAd = null
    }
}
