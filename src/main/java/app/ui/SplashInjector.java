package app.ui;

import vn.talrolor.hltanime.ui.activity.SplashActivity;

/**
 * SplashBinder casts generatedComponent()'s result to this type, so the activity component implements it.
 */
public interface SplashInjector {
    void inject(SplashActivity splashActivity);
}
