/*
 * Every change to the shared pendingAds list happens inside runOnUiThread, so this task touches
 * that list only on the main thread. Shown ads are released before the new request goes out, so
 * each run first shrinks the list and then can add to it.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import model.PendingAd
import java.util.TimerTask

/**
 * Run by [AdsManager.adTimer]: on the activity's main thread, drops the native ads that were
 * already shown and loads a fresh one into [AdsManager.pendingAds].
 */
class AdLoadTask(@JvmField val activity: Activity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            // Shown ads go into a separate list first, so they can be destroyed and then removed
            // without changing pendingAds while it is being read.
            val shown = AdsManager.pendingAds.filter { it.displayed }
            shown.forEach { it.nativeAd.destroy() }
            AdsManager.pendingAds.removeAll(shown)
            AdLoader.Builder(activity, AdsManager.AD_UNIT_ID)
                .forNativeAd { ad ->
                    if (activity.isDestroyed) ad.destroy() else AdsManager.pendingAds.add(PendingAd(ad))
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // A failed load is only logged, and pendingAds keeps whatever entries are
                        // still unshown.
                        Log.d("AdLoadTask", adError.toString())
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
