package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;

/**
 * OK of the details "network lag" alert: the screen closes, so the user can open it again.
 */
public final class NetworkErrorCallback implements Function0<Unit> {
    public final DetailsActivity activity;

    public NetworkErrorCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
