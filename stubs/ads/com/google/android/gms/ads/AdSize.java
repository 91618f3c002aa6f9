/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): only what the app calls; no load ever fills. */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The anchored adaptive banner size: the given width in dp, a height from the screen (50 to 90 dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDpi) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = appContext.getResources();
        // -1 marks missing resources, metrics or configuration.
        int heightDpi = (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) ? -1 : Math.round(resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);
        AdSize bestSize;
        if (heightDpi == -1) {
            bestSize = INVALID;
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
            bestSize = new AdSize(widthDpi, adHeight);
        }
        return bestSize;
    }
}
