/*
 * No-argument callback for the search list's footer load-state row: invoking it calls retry() on
 * the SearchResultAdapter it holds, the same call SearchRetryAction makes, and returns Unit.
 */
package app.ui.fragment;

import app.adapter.SearchResultAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchLoadMoreAction extends Lambda<Unit> implements Function0<Unit> {
    public final SearchResultAdapter adapter;

    public SearchLoadMoreAction(SearchResultAdapter searchResultAdapter) {
        super(0);
        this.adapter = searchResultAdapter;
    }

    public final Unit invoke() {
        adapter.retry();
        return Unit.INSTANCE;
    }
}
