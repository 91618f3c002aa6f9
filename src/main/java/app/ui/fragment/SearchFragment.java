/*
 * Runs the search results screen. Results that SearchViewModel.searchResults posts pass through
 * SearchObserver and SearchFragmentCoroutine into a SearchResultAdapter, shown in a list with
 * load-state header and footer rows. The progress bar is visible when the view is created.
 * SearchLoadStateListener later replaces it with either the list or an empty-result status text.
 * Tapping a result starts DetailsActivity with the AnimeItem as an extra, and a fling that begins
 * settling notifies the optional callbacks field.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FooterLoadStateAdapter;
import app.adapter.SearchResultAdapter;
import app.databinding.ProgressRecyclerBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import fragment.SearchLoadMoreListener;
import model.AnimeItem;
import vn.talrolor.hltanime.ui.activity.DetailsActivity;
import vn.talrolor.hltanime.viewmodel.SearchViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Must stay paired with HiltSearchBaseFragment, whose inject() casts this to SearchFragment.
 */
public final class SearchFragment extends HiltSearchBaseFragment {
    public Map<Integer, View> viewsById;
    /**
     * Kotlin Lazy for the SearchViewModel, first read in onViewCreated.
     */
    public final Lazy viewModel;
    /**
     * Optional listener that stays null until set from outside. Only the scroll listener below
     * reads it.
     */
    public SearchLoadMoreListener callbacks;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewsById.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Initialize the SearchResultAdapter with a click listener
        SearchResultAdapter adapter = new SearchResultAdapter(
                new Function1<AnimeItem, Unit>() {
                    @Override
                    public Unit invoke(AnimeItem animeItem) {
                        // A null item is ignored and nothing opens.
                        if (animeItem != null) {
                            // Navigate to DetailsActivity
                            Fragment fragment = SearchFragment.this;
                            // The item travels under the "javaClass" extra key, and the host
                            // activity serves as the intent's context.
                            Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                            intent.putExtra("javaClass", animeItem);
                            fragment.startActivity(intent);
                        }
                        return Unit.INSTANCE;
                    }
                }
        );

        // Get the ProgressRecyclerBinding from the data binding
        ProgressRecyclerBinding progressRecyclerBinding = (ProgressRecyclerBinding) binding;
        // Kotlin's checkNotNull throws NullPointerException on a null binding. onCreateView
        // assigns the binding before this callback runs.
        Intrinsics.checkNotNull(progressRecyclerBinding);

        // Setup RecyclerView
        progressRecyclerBinding.progressBar.setVisibility(View.VISIBLE);
        // Starting state: progress is showing and the status text is hidden until
        // SearchLoadStateListener decides whether the result is empty.
        progressRecyclerBinding.statusText.setVisibility(View.GONE);
        progressRecyclerBinding.searchRecyclerView.setHasFixedSize(true);
        progressRecyclerBinding.searchRecyclerView.setAdapter(adapter);
        // This second setAdapter replaces the bare adapter with a ConcatAdapter. The header row
        // shows the prepend state and the footer row the append state, and both rows' retry
        // actions call adapter.retry().
        progressRecyclerBinding.searchRecyclerView.setAdapter(adapter.withLoadStateHeaderAndFooter(
                new FooterLoadStateAdapter(new SearchRetryAction(adapter)),
                new FooterLoadStateAdapter(new SearchLoadMoreAction(adapter))
        ));

        // Set the LoadState listener for the adapter
        adapter.addLoadStateListener(new SearchLoadStateListener(adapter, progressRecyclerBinding, this));

        // OnScrollListener for loading more items
        progressRecyclerBinding.searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // SETTLING means the list is moving on its own after a fling. Idle and dragging
                // states are ignored.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    SearchLoadMoreListener callbacks = SearchFragment.this.callbacks;
                    // Does nothing while callbacks is null.
                    if (callbacks != null) {
                        callbacks.onClear();
                    }
                }
            }
        });

        // Observe the search results from the ViewModel
        ((SearchViewModel) viewModel.getValue())
                .searchResults
                .observe(getViewLifecycleOwner(), new SearchObserver(this, adapter));
    }

    // Looks up a view of the fragment's layout and caches it by id
    public View findCachedView(int id) {
        // Lookup misses are not cached, so a later call searches again. With no view, getView() is
        // null and the result is null, with nothing stored.
        Map<Integer, View> viewsById = this.viewsById;
        View view = viewsById.get(id);
        if (view == null) {
            View root = getView();
            view = root != null ? root.findViewById(id) : null;
            if (view != null) {
                viewsById.put(id, view);
            }
        }
        return view;
    }
    // The same lookup under the name the search coroutine uses
    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    public SearchFragment() {
        super();
        // viewsById and the view-model lazy both exist before any lifecycle callback. The lazy
        // does not create the SearchViewModel until onViewCreated reads it.
        viewsById = new LinkedHashMap<>();
        SearchOwnerProducer ownerProducer = new SearchOwnerProducer(this);
        // A null factory producer means the default factory is used, which HiltSearchBaseFragment
        // supplies from Hilt. The store is this fragment's own, obtained through
        // SearchOwnerProducer.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new SearchViewModelStoreGetter(ownerProducer), null);
    }
    @Override
    public void clearViewCache() {
        viewsById.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

}
