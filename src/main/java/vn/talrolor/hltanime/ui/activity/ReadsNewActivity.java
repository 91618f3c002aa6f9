/*
 * Shows a chapter's content as a paged list, built from the Chapter passed in the launching
 * intent. initViews must run before anything else, because it assigns the adapter, chapter and
 * countDownTimer fields; their getters and onDestroy throw while these are still null. initViews
 * wires the paging adapter into the RecyclerView with a sticky-header decoration, an image-preload
 * scroll listener and load-state header and footer. AppFlags decides which view-model LiveData to
 * observe and which query to push into the view model. The same method also loads a rewarded ad
 * and schedules a unique periodic background sync through WorkManager.
 */
package vn.talrolor.hltanime.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.ads.AdsManager;
import app.adapter.FooterLoadStateAdapter;
import app.adapter.OnTextSelectedListener;
import app.adapter.ReadsAdapter;
import app.databinding.ListContentBinding;
import model.Chapter;
import app.draleza.PreloadScrollListener;
import app.draleza.StickyHeaderDecoration;
import app.ui.AppFlags;
import app.ui.ReadingCountDownTimer;
import app.ui.ReadsDataObserver;
import app.ui.ReadsNewBaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.ViewPreloadSizeProvider;

import en.app.comic.manga.story.anime.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import vn.talrolor.hltanime.viewmodel.ReadsNewPageViewModel;
import vn.talrolor.hltanime.workmanager.SynDataNotifyWorkPriori;

public final class ReadsNewActivity extends ReadsNewBaseActivity implements OnTextSelectedListener {
    public ReadsAdapter adapter;
    public CountDownTimer countDownTimer;
    public Chapter chapter;
    /**
     * Resolved on first getValue from this activity's ViewModelStore and default factory, so the
     * instance survives configuration changes.
     */
    public final Lazy viewModel;
    /**
     * The periodic sync runs only while the device is connected to a network and neither storage
     * nor battery is low.
     */
    public final Constraints constraints;
    /**
     * The WorkManager instance is fetched from the application context on first use, not when the
     * activity is constructed.
     */
    public final Lazy workManager;
    public boolean pageChanged;

    public ReadsNewActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReadsNewPageViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                return ReadsNewActivity.this.getViewModelStore();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return ReadsNewActivity.this.getDefaultViewModelProviderFactory();
            }
        });
        this.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true).setRequiresBatteryNotLow(true).build();
        this.workManager = LazyKt.lazy(new Function0<WorkManager>() {
            @Override
            public WorkManager invoke() {
                return WorkManager.getInstance(ReadsNewActivity.this.getApplicationContext());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reads_new;
    }

    /**
     * Throws if read before initViews assigns the adapter.
     */
    public final ReadsAdapter getAdapter() {
        ReadsAdapter readsAdapter = this.adapter;
        if (readsAdapter != null) {
            return readsAdapter;
        }
        // throwUninitializedPropertyAccessException always throws, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    @Override
    public void initViews() {
        // 300000 ms is five minutes; start() returns the timer, and it is kept here so onDestroy
        // can cancel it.
        this.countDownTimer = new ReadingCountDownTimer(this, 300000L).start();
        Intent intent = getIntent();
        Parcelable parcelableExtra = intent.getParcelableExtra("javaClass");
        // Throws if the intent has no "javaClass" extra; the cast below then requires that extra
        // to be a Chapter.
        Intrinsics.checkNotNull(parcelableExtra);
        this.chapter = (Chapter) parcelableExtra;

        // PageItemLambda ignores the item it receives; the second callback asks the list to redraw
        // one position.
        this.adapter = new ReadsAdapter(this, PageItemLambda.INSTANCE, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                // The position goes to whatever adapter the recycler holds when this runs. After
                // initViews that is the wrapper with the header and footer.
                RecyclerView.Adapter recyclerAdapter = ((RecyclerView) ReadsNewActivity.this.findCachedViewById(R.id.recycler_view)).getAdapter();
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyItemChanged(position);
                }
                return Unit.INSTANCE;
            }
        });
        ListContentBinding listContentBinding = (ListContentBinding) getBinding();
        listContentBinding.recyclerView.setHasFixedSize(true);
        // The sticky-header decoration reaches the adapter only through this WeakReference.
        WeakReference weakReference = new WeakReference(getAdapter());

        RecyclerView.ItemDecoration itemDecoration = new StickyHeaderDecoration(weakReference);
        listContentBinding.recyclerView.addItemDecoration(itemDecoration);
        // This bare adapter is replaced below by the version wrapped with load-state header and
        // footer.
        listContentBinding.recyclerView.setAdapter(getAdapter());
        ViewPreloadSizeProvider viewPreloadSizeProvider = new ViewPreloadSizeProvider();
        RequestManager requestManager = Glide.with(this);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(this@ReadsNewActivity)");
        // The preloader reads items from the same adapter and sizes its Glide requests from the
        // ViewPreloadSizeProvider; 3 is passed through unchanged.
        PreloadScrollListener preloadScrollListener = new PreloadScrollListener(requestManager, getAdapter(), viewPreloadSizeProvider, 3);
        listContentBinding.recyclerView.addOnScrollListener(preloadScrollListener);
        getAdapter().addLoadStateListener(new Function1<CombinedLoadStates, Unit>() {
            @Override
            public Unit invoke(CombinedLoadStates combinedLoadStates) {
                Intrinsics.checkNotNullParameter(combinedLoadStates, "state");
                // Only the source refresh state drives the progress indicator, so it shows during
                // a full load and hides on NotLoading or Error. Loading at either end of the list
                // is shown by the header and footer instead.
                if (combinedLoadStates.getSource().getRefresh() instanceof LoadState.Loading) {
                    ReadsNewActivity.this.showProgress();
                } else {
                    ReadsNewActivity.this.hideProgress();
                }
                return Unit.INSTANCE;
            }
        });
        RecyclerView recyclerView = listContentBinding.recyclerView;
        // withLoadStateHeaderAndFooter wraps the adapter together with a header for prepend state
        // and a footer for append state. A retry from either one calls retry() on the paging
        // adapter.
        recyclerView.setAdapter(getAdapter().withLoadStateHeaderAndFooter(new FooterLoadStateAdapter(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ReadsNewActivity.this.getAdapter().retry();
                return Unit.INSTANCE;
            }
        }), new FooterLoadStateAdapter(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ReadsNewActivity.this.getAdapter().retry();
                return Unit.INSTANCE;
            }
        })));
        LiveData results;
        ReadsDataObserver readsDataObserver;
        // chaptersLoaded is checked first, so when both flags are true the firebase results are
        // observed with mode 0. scrollPending matters only when chaptersLoaded is false.
        if (AppFlags.chaptersLoaded) {
            results = getViewModel().firebaseResults;
            readsDataObserver = new ReadsDataObserver(this, 0);
        } else if (AppFlags.scrollPending) {
            results = getViewModel().crawlerResults;
            readsDataObserver = new ReadsDataObserver(this, 1);
        } else {
            results = getViewModel().readsNewResults;
            readsDataObserver = new ReadsDataObserver(this, 2);
        }
        // Observing with this activity as the lifecycle owner stops updates after destroy.
        results.observe(this, readsDataObserver);
        // Only chaptersLoaded is tested here. Example: with chaptersLoaded false and scrollPending
        // true, crawlerResults is observed but the href still goes into currentQuery.
        if (AppFlags.chaptersLoaded) {
            ReadsNewPageViewModel viewModel = getViewModel();
            String titleAnnime = getChapter().getTitleAnnime();
            String title = getChapter().getTitle();
            Pair<String, String> pair = new Pair<>(titleAnnime, title);
            Objects.requireNonNull(viewModel);
            // The search uses the chapter's anime title and its chapter title as a pair.
            viewModel.searchParams.setValue(pair);
        } else {
            ReadsNewPageViewModel viewModel = getViewModel();
            String href = getChapter().getHref();
            Objects.requireNonNull(viewModel);
            // Throws if the chapter has no href, so nothing is pushed into currentQuery.
            Intrinsics.checkNotNullParameter(href, "urlHref");
            viewModel.currentQuery.setValue(href);
        }
        AdsManager.INSTANCE.loadRewardedAd(this);
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(SynDataNotifyWorkPriori.class, 3L, TimeUnit.HOURS).setConstraints(this.constraints).addTag("synDataAppen.app.comic.manga.story.anime").build();
        WorkManager workManager = (WorkManager) this.workManager.getValue();
        // With KEEP, an already scheduled job under this unique name stays as it is and this
        // request is dropped. Each time initViews runs, the three-hour schedule is therefore kept,
        // not restarted.
        workManager.enqueueUniquePeriodicWork("periodicSynDataAppen.app.comic.manga.story.anime", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
    }

    public final ReadsNewPageViewModel getViewModel() {
        return (ReadsNewPageViewModel) this.viewModel.getValue();
    }

    /**
     * Throws if read before initViews assigns the chapter.
     */
    public final Chapter getChapter() {
        Chapter chapter = this.chapter;
        if (chapter != null) {
            return chapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chapter");
        return null;
    }

    @Override
    public void onBackPressed() {
        // Set before super, which finishes the activity, so the caller receives RESULT_OK only
        // when pageChanged is true.
        setResult(this.pageChanged ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onTextSelected(String titleHref) {
        ReadsNewPageViewModel viewModel = getViewModel();
        String titleAnnime = getChapter().getTitleAnnime();
        Objects.requireNonNull(viewModel);
        // A chapter without an anime title throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(titleAnnime, "titleAnime");
        // The fetch pairs the selected href with the current chapter's anime title.
        // Not tied to any lifecycle scope; runs on the default dispatcher.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.setChapterUserReading(titleHref, titleAnnime, continuation));
    }

    @Override
    public void onDestroy() {
        // Hủy CountDownTimer khi Activity bị hủy
        CountDownTimer timer = this.countDownTimer;
        // countDownTimer is only assigned in initViews, so onDestroy depends on initViews having
        // run first.
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
            return;
        }
        // Cancelling stops any further callbacks from the reading timer after the activity is
        // gone.
        timer.cancel();  // Đảm bảo hủy timer khi Activity bị hủy

        super.onDestroy();
    }

    /**
     * Cache for findCachedViewById, keyed by view id.
     */
    public Map<Integer, View> viewsById = new LinkedHashMap();

    @Override
    public View findCachedViewById(int key) {
        Map<Integer, View> map = this.viewsById;
        View view = map.get(Integer.valueOf(key));
        // A miss is not cached, so a view that is absent now is looked up again on the next call.
        if (view == null) {
            View found = getDelegate().findViewById(key);
            if (found != null) {
                map.put(Integer.valueOf(key), found);
                view = found;
            } else {
                view = null;
            }
        }
        return view;
    }
}
