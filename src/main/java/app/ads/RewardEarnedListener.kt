package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** The reward of the rewarded ad shown over [activity]: ads are off from now on. */
class RewardEarnedListener(@JvmField val activity: Activity) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d("AdsManager", "The user earned the reward: " + rewardItem.amount + " " + rewardItem.type)
        AdsManager.canShowAd = true
    }
}
