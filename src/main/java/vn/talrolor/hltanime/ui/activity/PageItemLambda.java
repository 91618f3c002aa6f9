package vn.talrolor.hltanime.ui.activity;

import model.ReadsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * This callback ignores every ReadsItem. It keeps no state, so one shared INSTANCE serves every
 * adapter.
 */
public final class PageItemLambda extends Lambda<Unit> implements Function1<ReadsItem, Unit> {
    public static final PageItemLambda INSTANCE = new PageItemLambda();

    public PageItemLambda() {
        super(1);
    }

    @Override
    public Unit invoke(ReadsItem item) {
        return Unit.INSTANCE;
    }
}
