/*
 * Displays the home list: a HomeAdapter followed by a footer load-state row in a
 * SmartRecyclerView, fed from a HomePageViewModel. AppFlags.reloadEnabled picks the feed each time
 * the view is created: either pagedStories through NewChapterObserver or mostReadSection through
 * ChangeObserver. Both are observed with the view's lifecycle owner, so each new view registers
 * fresh observers. A tap either opens an item's details through MainActivity or opens
 * ListStoriesActivity for a list index. The view model is resolved lazily from this fragment's own
 * ViewModelStore.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.ConcatAdapter;

import app.adapter.FooterLoadStateAdapter;
import app.adapter.HomeAdapter;
import app.ui.AppFlags;
import app.ui.ChangeObserver;
import app.databinding.SmartRecyclerBinding;
import en.app.comic.manga.story.anime.R;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import model.AnimeItem;
import vn.talrolor.hltanime.ui.activity.ListStoriesActivity;
import vn.talrolor.hltanime.ui.activity.MainActivity;
import vn.talrolor.hltanime.ui.customview.SmartRecyclerView;
import vn.talrolor.hltanime.viewmodel.HomePageViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Must stay paired with HiltMainBaseFragment, whose inject() casts this to HomeFragment.
 */
public final class HomeFragment extends HiltMainBaseFragment implements Reloadable {
    public Map<Integer, View> viewsById;
    /**
     * Kotlin Lazy that creates or fetches the HomePageViewModel on the first getValue(), which
     * onViewCreated performs.
     */
    public final Lazy viewModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewsById.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        
        HomeAdapter adapter = new HomeAdapter(
            new Function2<AnimeItem, Integer, Unit>() {
                @Override
                public Unit invoke(AnimeItem item, Integer index) {
                    // A call may carry an item, an index or both. Each non-null argument is
                    // handled on its own, so both actions run when both are given.
                    if (item != null) {
                        MainActivity mainActivity = HomeFragment.this.getActivity() instanceof MainActivity ?
                            (MainActivity) HomeFragment.this.getActivity() : null;
                        // No details screen opens unless the host is a MainActivity.
                        if (mainActivity != null) {
                            mainActivity.openDetails(item);
                        }
                    }
                    if (index != null) {
                        int listIndex = index.intValue();
                        // ListStoriesActivity is likewise started only from a MainActivity host.
                        // The index travels as an int extra under "javaClass".
                        Activity activity = HomeFragment.this.getActivity() instanceof MainActivity ?
                            HomeFragment.this.getActivity() : null;
                        if (activity != null) {
                            Intent intent = new Intent(activity, ListStoriesActivity.class);
                            intent.putExtra("javaClass", listIndex);
                            activity.startActivity(intent);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        );

        ViewDataBinding dataBinding = binding;
        Intrinsics.checkNotNull(dataBinding);
        // The fragment_main binding must be a SmartRecyclerBinding; any other type makes this cast
        // throw ClassCastException.
        SmartRecyclerBinding homeBinding = (SmartRecyclerBinding) dataBinding;
        homeBinding.recyclerView.setHasFixedSize(true);
        SmartRecyclerView recyclerView = homeBinding.recyclerView;
        // The footer's retry button reaches adapter.retry() through HomeRefreshAction.
        FooterLoadStateAdapter footerAdapter = new FooterLoadStateAdapter(new HomeRefreshAction(adapter));
        // Only the append state is forwarded, so the footer shows loading, error or idle at the
        // end of the list and not for the initial refresh.
        adapter.addLoadStateListener(loadStates -> { footerAdapter.setLoadState(loadStates.getAppend()); return Unit.INSTANCE; });
        // ConcatAdapter lists all of the adapter's rows first and the footer row after them.
        recyclerView.setAdapter(new ConcatAdapter(adapter, footerAdapter));
        // The flag is read once per view creation, so changing it later does not switch the feed
        // of a view that already exists.
        if (AppFlags.reloadEnabled) {
        ((HomePageViewModel) viewModel.getValue())
                    .pagedStories
                    .observe(
                        getViewLifecycleOwner(),
                        new NewChapterObserver(this, adapter)
                    );
        } else {
            ((HomePageViewModel) viewModel.getValue())
                .mostReadSection
                .observe(getViewLifecycleOwner(), new ChangeObserver(this, adapter));
        }
    }

    public HomeFragment() {
        super();
        viewsById = new LinkedHashMap<>();
        HomeOwnerProducer ownerProducer = new HomeOwnerProducer(this);
        // A null factory producer makes the lazy use getDefaultViewModelProviderFactory(), which
        // HiltMainBaseFragment overrides with Hilt's factory. The store comes from
        // HomeOwnerProducer, that is, from this fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomePageViewModel.class),
        new HomeViewModelStoreGetter(ownerProducer), null);
    }
    @Override
    public void clearViewCache() {
        viewsById.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * The body is empty, so calling refresh() through Reloadable has no effect on this screen.
     */
    @Override
    public void refresh() {

    }
}
