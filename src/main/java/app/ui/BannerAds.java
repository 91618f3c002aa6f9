package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import r4.j40;

public final class BannerAds {
    /**
     * Sizes a banner to the container width in dp. For example, 1080 px at density 2.625 is 411.4,
     * truncated to 411 dp.
     */
    public static final i3.g_2 createBannerAd(Context context, View containerView) {
        int widthPixels;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        i2.i_2.f(displayMetrics, "context.resources.getDisplayMetrics()");
        float density = displayMetrics.density;
        float width = (float) containerView.getWidth();
        // getWidth is 0 before layout, so the full screen width is used instead.
        if (width == 0.0f) {
            widthPixels = displayMetrics.widthPixels;
        } else {
            widthPixels = (int) width;
        }
        int widthDpi = (int) ((float) widthPixels / density);
        i3.e_2 fullScreenSize = i3.e_2.i;

        Handler handler = j40.b;
        Context context2 = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = context2.getResources();
        // -1 marks missing resources, metrics or configuration.
        int heightDpi = (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) ? -1 : Math.round(resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);
        i3.e_2 bestSize;
        if (heightDpi == -1) {
            bestSize = i3.e_2.q;
        } else {
            // The cap is 15% of the screen height, at most 90. For example, 891 dp gives 134,
            // capped to 90.
            int maxAdHeight = Math.min(90, Math.round(((float) heightDpi) * 0.15f));
            int rawAdHeight;
            if (widthDpi > 655)  {
                rawAdHeight = Math.round(90.0f * (((float) widthDpi) / 728.0f));
            } else if (widthDpi > 632) {
                rawAdHeight = 81;
            } else if (widthDpi > 526) {
                rawAdHeight = Math.round(60.0f * (((float) widthDpi) / 468.0f));
            } else if (widthDpi > 432) {
                rawAdHeight = 68;
            } else {
                // For example, 411 dp gives round(64.2) = 64.
                rawAdHeight = Math.round(50.0f * (((float) widthDpi) / 320.0f));
            }
            // The floor of 50 wins over the cap, so a very short screen still gets 50.
            int adHeight = Math.max(Math.min(rawAdHeight, maxAdHeight), 50);
            bestSize = new i3.e_2(widthDpi, adHeight);
        }

        bestSize.d = true;

        i3.g_2 adView = new i3.g_2(context);
        adView.setAdSize(bestSize);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        return adView;
    }
}
