package app.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import model.PendingAd
import java.util.Timer

/**
 * The app's ad state, shared process-wide: the loaded rewarded ad (none until a load fills) and
 * whether an ad may be shown now.
 */
object AdsManager {
    @JvmField
    var rewardedAd: RewardedAd? = null

    /** Set once the user earned a reward: the reader then shows its "no ads" rows instead of ads. */
    @JvmField
    var canShowAd = false

    /** Native ads loaded by [AdLoadTask]; the reader shows the first one. */
    @JvmField
    val pendingAds = ArrayList<PendingAd>()

    /** The timer that runs [AdLoadTask] while the main screen lives. */
    @JvmField
    var adTimer: Timer? = null

    const val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    fun nextPendingAd(): PendingAd? = pendingAds.firstOrNull()

    /** Loads a rewarded ad unless one is already held; a failed load leaves none. */
    fun loadRewardedAd(context: Context) {
        if (rewardedAd != null) return
        RewardedAd.load(context, AD_UNIT_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("AdsManager", adError.toString())
                rewardedAd = null
            }
        })
    }
}
