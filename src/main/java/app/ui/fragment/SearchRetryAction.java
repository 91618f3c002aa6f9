/*
 * No-argument callback for the search list's header load-state row: invoking it calls retry() on
 * the SearchResultAdapter it holds and returns Unit.
 */
package app.ui.fragment;

import app.adapter.SearchResultAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final SearchResultAdapter adapter;

    public SearchRetryAction(SearchResultAdapter searchResultAdapter) {
        super(0);
        this.adapter = searchResultAdapter;
    }

    public final Unit invoke() {
        adapter.retry();
        return Unit.INSTANCE;
    }
}
