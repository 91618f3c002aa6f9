package model

import com.google.android.gms.ads.nativead.NativeAd

/** A loaded native ad waiting in AdsManager.pendingAds; displayed once the reader has shown it. */
class PendingAd(@JvmField val nativeAd: NativeAd, @JvmField var displayed: Boolean = false)
