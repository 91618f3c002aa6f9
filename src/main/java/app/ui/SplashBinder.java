package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.SplashActivity;

/**
 * Injects its activity at most once.
 */
public class SplashBinder implements d.b_2 {

    public final SplashBaseActivity activity;

    public SplashBinder(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag is set first, so a failed inject is not repeated here.
        if (activity.injected == false) {
            activity.injected = true;

            ((SplashInjector) activity.e()).inject((SplashActivity) activity);
        }
    }
}
