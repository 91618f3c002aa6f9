/*
 * SearchFragment adds this load-state callback to the search adapter. Whenever the combined load
 * states change, it chooses between an empty-result status text and the result list, and in both
 * cases it hides the progress bar.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SearchResultAdapter;
import app.ui.BaseBindingActivity;
import app.databinding.ProgressRecyclerBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

public final class SearchLoadStateListener extends Lambda implements Function1 {
    public final SearchResultAdapter adapter;
    public final ProgressRecyclerBinding progressRecyclerBinding;
    public final SearchFragment fragment;

    public SearchLoadStateListener(SearchResultAdapter adapter, ProgressRecyclerBinding progressRecyclerBinding, SearchFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.progressRecyclerBinding = progressRecyclerBinding;
        this.fragment = fragment;
    }

    public final Object invoke(Object value) {
        // The raw Function1 must be called with CombinedLoadStates; any other argument throws
        // ClassCastException.
        CombinedLoadStates loadState = (CombinedLoadStates) value;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // An empty result needs all three conditions: the source refresh is NotLoading rather than
        // Loading or Error, the append side has reached the end of pagination, and the adapter
        // holds zero items. For example, zero items with refresh NotLoading and append at its end
        // shows the status text. The same states with 3 items, or a refresh that is still Loading,
        // show the list instead.
        if ((loadState.getSource().getRefresh() instanceof LoadState.NotLoading) && loadState.getAppend().getEndOfPaginationReached() && adapter.getItemCount() < 1) {
            progressRecyclerBinding.progressBar.setVisibility(View.GONE);
            progressRecyclerBinding.statusText.setVisibility(View.VISIBLE);
            ((RecyclerView) fragment.findCachedView(R.id.recycler_view_search)).setVisibility(View.INVISIBLE);
        } else {
            // The host's progress indicator is hidden only in this branch, and only when the host
            // is a BaseBindingActivity.
            BaseBindingActivity baseActivity;
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof BaseBindingActivity) {
                baseActivity = (BaseBindingActivity) activity;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                baseActivity.hideProgress();
            }
            progressRecyclerBinding.progressBar.setVisibility(View.GONE);
            progressRecyclerBinding.statusText.setVisibility(View.GONE);
            ((RecyclerView) fragment.findCachedView(R.id.recycler_view_search)).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
