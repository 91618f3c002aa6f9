/*
 * HomeFragment registers this observer on the pagedStories feed when reload mode is on. On each
 * PagingData emission it hides the host activity's progress indicator. It then passes the data,
 * together with the home adapter, to a MainFragmentCollector that runs in a coroutine.
 */
package app.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import app.adapter.HomeAdapter;
import app.ui.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.ListItem;

public final class NewChapterObserver implements Observer<PagingData<ListItem>> {
    public final HomeFragment fragment;
    public final HomeAdapter adapter;

    public NewChapterObserver(HomeFragment fragment, HomeAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(PagingData<ListItem> pagingData) {
        HomeFragment homeFragment = fragment;
        HomeAdapter homeAdapter = adapter;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(homeAdapter, "$adapterNewChapter");
        FragmentActivity activity = homeFragment.getActivity();
        BaseBindingActivity baseActivity = null;
        if (activity instanceof BaseBindingActivity) {
            baseActivity = (BaseBindingActivity) activity;
        }
        // Progress is hidden only when the host is a BaseBindingActivity; any other host is left
        // untouched.
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
        // Launched on the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed. Each emission starts its own coroutine, and the lambda ignores the scope and
        // passes only the continuation to collect.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MainFragmentCollector(homeAdapter, pagingData).collect(continuation));
    }
}
