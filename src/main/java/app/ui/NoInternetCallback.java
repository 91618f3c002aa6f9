package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.talrolor.hltanime.ui.activity.SplashActivity;

/**
 * OK of the splash "no internet" alert: the app opens anyway, on what it has stored.
 */
public final class NoInternetCallback implements Function0<Unit> {
    public final SplashActivity activity;

    public NoInternetCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.refresh();
        return Unit.INSTANCE;
    }
}
