/*
 * No-argument callback for the home footer row: invoking it calls retry() on the HomeAdapter it
 * holds and returns Unit.
 */
package app.ui.fragment;

import app.adapter.HomeAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeAdapter adapter;

    public HomeRefreshAction(HomeAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    public final Unit invoke() {
        adapter.retry();
        return Unit.INSTANCE;
    }
}
