/*
 * Builds an AdMob AdView sized as an anchored adaptive banner for the current orientation. It uses
 * the container's width, or the full display width if the container still reports zero.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAds {
    public static final AdView createBannerAd(Context context, View containerView) {
        int widthPixels;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.getDisplayMetrics()");
        float density = displayMetrics.density;
        float width = containerView.getWidth();
        // A container not yet laid out reports width 0, hence the fallback to the display width.
        if (width == 0.0f) {
            widthPixels = displayMetrics.widthPixels;
        } else {
            widthPixels = (int) width;
        }
        // Pixels become dp by dividing by density and truncating, e.g. 1080 px at density 2.75
        // gives 392.
        int widthDp = (int) (widthPixels / density);
        AdSize bestSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);

        AdView adView = new AdView(context);
        adView.setAdSize(bestSize);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        return adView;
    }
}
