package app.ads

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The app's ad state, shared process-wide: the loaded rewarded ad (none until a load fills) and
 * whether an ad may be shown now.
 */
object AdsManager {
    @JvmField
    var rewardedAd: RewardedAd? = null

    @JvmField
    var canShowAd = false
}
