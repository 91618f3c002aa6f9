/*
 * SearchFragment registers this observer on the search view model's results. Each non-null list is
 * wrapped as static PagingData. That data, together with the adapter and the fragment, goes to a
 * SearchFragmentCoroutine launched on the fragment's lifecycleScope.
 */
package app.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import app.adapter.SearchResultAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class SearchObserver implements Observer {
    public final SearchFragment fragment;
    public final SearchResultAdapter adapter;

    public SearchObserver(SearchFragment fragment, SearchResultAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public final void onChanged(Object data) {
        SearchFragment searchFragment = fragment;
        SearchResultAdapter searchResultAdapter = adapter;
        // The posted value must be a List; anything else throws ClassCastException.
        List list = (List) data;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Intrinsics.checkNotNullParameter(searchResultAdapter, "$adapter");
        // A null list is skipped, so the adapter keeps whatever it showed before.
        if (list != null) {
            // PagingData.from wraps the whole list as one page that is already loaded, so no
            // further pages are requested for it.
            PagingData items = PagingData.Companion.from(list);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchFragmentCoroutine(searchResultAdapter, items, searchFragment).collect(continuation));
        }
    }
}
