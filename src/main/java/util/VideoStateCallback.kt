package util

import android.util.Log
import com.google.android.gms.ads.VideoController

/** Video events of a native ad shown in the reader; the ad's row is left as it is when the video ends. */
class VideoStateCallback : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        Log.d("VideoStateCallback", "Video playback has ended.")
    }
}
