/*
 * Injects a SplashActivity through the SplashInjector component the first time its context becomes
 * available.
 */
package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.SplashActivity;

public class SplashBinder implements androidx.activity.contextaware.OnContextAvailableListener {

    public final SplashBaseActivity activity;

    public SplashBinder(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected == false) {
            // The flag is set before inject, so later callbacks return at once; the cast requires
            // the activity to be a SplashActivity.
            activity.injected = true;

            ((SplashInjector) activity.generatedComponent()).inject((SplashActivity) activity);
        }
    }
}
