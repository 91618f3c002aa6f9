package vn.talrolor.hltanime.ui.activity;

import app.model.ReadingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * This callback ignores every ReadingEvent. It keeps no state, so one shared INSTANCE serves every
 * adapter.
 */
public final class PageItemLambda extends Lambda implements Function1<ReadingEvent, Unit> {
    public static final PageItemLambda INSTANCE = new PageItemLambda();

    public PageItemLambda() {
        super(1);
    }

    @Override
    public Unit invoke(ReadingEvent readingEvent) {
        return Unit.INSTANCE;
    }
}
