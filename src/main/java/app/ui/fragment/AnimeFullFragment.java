/*
 * Fragment that shows a paged list from a fragment-scoped TypeAnimeViewModel, with a load-state
 * footer whose retry calls the adapter's retry. onViewCreated builds the adapter, whose click
 * handler opens DetailsActivity with the tapped AnimeItem under the "javaClass" extra. It then
 * observes homeResults, and for each emitted PagingData it launches a coroutine in the fragment's
 * lifecycle scope that runs a TypeAnimeFragmentLoadCoroutine with that data.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.adapter.FooterLoadStateAdapter;
import app.adapter.ItemListAdapter;
import app.databinding.ContainerBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.AnimeItem;
import vn.talrolor.hltanime.ui.activity.DetailsActivity;
import vn.talrolor.hltanime.viewmodel.TypeAnimeViewModel;

/**
 * Tab 1 of MainActivity: the paged manga list of TypeAnimeViewModel in a grid, with a retry
 * footer. A tap opens DetailsActivity.
 */
public final class AnimeFullFragment extends HiltListBaseFragment<ContainerBinding> {
    public ItemListAdapter adapter;
    /**
     * Kotlin Lazy, so the view model is created on the first getValue(), which happens in
     * onViewCreated after the fragment is attached.
     */
    public final Lazy viewModel;

    public AnimeFullFragment() {
        // Like HomeFragment's, the view model belongs to this fragment's own store.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TypeAnimeViewModel.class),
                new HomeViewModelStoreGetter(new HomeOwnerProducer(this)), null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fav;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        adapter = new ItemListAdapter(item -> {
            // Items that are not AnimeItem are ignored, and the handler still returns Unit as the
            // Kotlin function type requires.
            if (item instanceof AnimeItem) {
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                intent.putExtra("javaClass", (AnimeItem) item);
                startActivity(intent);
            }
            return Unit.INSTANCE;
        });
        binding.recyclerView.setHasFixedSize(true);
        // withLoadStateFooter wraps the list adapter together with the footer. The recycler view
        // holds that wrapper, while retry goes to the inner adapter.
        binding.recyclerView.setAdapter(adapter.withLoadStateFooter(new FooterLoadStateAdapter(() -> {
            adapter.retry();
            return Unit.INSTANCE;
        })));
        ((TypeAnimeViewModel) viewModel.getValue()).homeResults.observe(getViewLifecycleOwner(), pagingData ->
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new TypeAnimeFragmentLoadCoroutine(this, pagingData).collect(continuation)));
    }
}
