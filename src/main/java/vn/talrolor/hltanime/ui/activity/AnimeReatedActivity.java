/*
 * Shows the viewed or the followed anime, depending on the int extra "javaClass": 0 selects
 * viewed, anything else followed. initViews adds a banner ad to flAdsReated and sets up the
 * adapter; tapping an item opens DetailsActivity. It also observes a liveData built from the
 * matching fetch coroutine on ActivityReatedViewModel. adView is created only in initViews, and
 * onPause, onResume and onDestroy all read it through getAdView. So those callbacks throw if
 * initViews has not run. findCachedView stores views by id in viewCache so each id is looked up
 * only once.
 */
package vn.talrolor.hltanime.ui.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelLazy;

import app.adapter.ReadedAnimeAdapter;
import app.databinding.ToolbarRecyclerBinding;
import en.app.comic.manga.story.anime.R;
import app.ui.AnimeRelatedObserver;
import app.ui.BannerAds;
import app.ui.BaseToolbarActivity;

import config.FetchFollowCoroutine;
import config.FetchRelatedCoroutine;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Map;

import model.AnimeItem;

import vn.talrolor.hltanime.viewmodel.ActivityReatedViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final  class AnimeReatedActivity extends BaseToolbarActivity {

    public AdView adView;

    /**
     * Filled only by findCachedView; ids whose view was not found are not stored, so those lookups
     * are retried each time.
     */
    public Map<Integer, View> viewCache;

    /**
     * Resolved on first getValue() through RelatedStoreProvider and RelatedFactoryProvider.
     */
    public final kotlin.Lazy viewModel;

    /**
     * Built in initViews; the observers passed this activity presumably fill it, since nothing
     * shown here does.
     */
    public ReadedAnimeAdapter adapter;

    public AnimeReatedActivity() {
        super();
        this.viewCache = new LinkedHashMap();
        RelatedFactoryProvider factoryProvider = new RelatedFactoryProvider(this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityReatedViewModel.class), new RelatedStoreProvider(this), factoryProvider);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anime_reated;
    }

    @Override
    public void initViews() {

        // 0 lists the viewed anime, any other value the followed ones
        int javaClass = getIntent().getIntExtra("javaClass", 0);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // The toolbar must be set as the support action bar first, or getSupportActionBar returns
        // no bar to configure.
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        FrameLayout flAdsReated = (FrameLayout) findCachedView(R.id.flAdsReated);
        // Throws if the layout has no flAdsReated, instead of passing null to createBannerAd.
        Intrinsics.checkNotNullExpressionValue(flAdsReated, "flAdsReated");
        this.adView = BannerAds.createBannerAd(this, flAdsReated);
        ((FrameLayout) findCachedView(R.id.flAdsReated)).addView(getAdView());
        // A request from a default builder is handed to the ad view on each initViews call.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        this.getAdView().loadAd(adRequest);

        final class ItemClickListener extends Lambda implements Function1 {

            ItemClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                AnimeItem item = (AnimeItem) o;
                if (item != null) {
                    AnimeReatedActivity activity = AnimeReatedActivity.this;
                    Intent intent = new Intent(activity, DetailsActivity.class);
                    intent.putExtra("javaClass", item);
                    activity.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // Khởi tạo Adapter với Callback
        adapter = new ReadedAnimeAdapter(new ItemClickListener());

        // getBinding is cast to ToolbarRecyclerBinding, so the layout from getLayoutId must
        // produce that binding.
        ToolbarRecyclerBinding binding = (ToolbarRecyclerBinding) getBinding();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        if (javaClass == 0) {
            ActionBar titleBar = getSupportActionBar();
            if (titleBar != null) {
                String title = getString(R.string.anime_viewed);
                titleBar.setTitle(title);
            }
            ActivityReatedViewModel activityReatedViewModel = (ActivityReatedViewModel) viewModel.getValue();
            // The liveData builder keeps running the fetch block for 5000 ms after the last
            // observer goes inactive before cancelling it. Observer mode 0 pairs with the viewed
            // list.
            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchRelatedCoroutine(activityReatedViewModel)).observe(this, new AnimeRelatedObserver(this, 0));
        } else {
            ActionBar titleBar = getSupportActionBar();
            if (titleBar != null) {
                String title = getString(R.string.follow);
                titleBar.setTitle(title);
            }
            ActivityReatedViewModel activityReatedViewModel = (ActivityReatedViewModel) viewModel.getValue();
            // Same builder and timeout, but with the follow coroutine and observer mode 1.
            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchFollowCoroutine(activityReatedViewModel)).observe(this, new AnimeRelatedObserver(this, 1));

        }

    }

    /**
     * Cache hit: the stored view is returned. Miss: the view is looked up through the AppCompat
     * delegate and stored only when found. So a missing id returns null every time.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View found = getDelegate().findViewById(id);
            if (found != null) {
                map.put(id, found);
                view = found;
            } else
            view = null;
        }
        return view;
    }


    /**
     * Ends in an exception instead of returning null if initViews has not set adView.
     */
    public final AdView getAdView() {
        AdView bannerAd = this.adView;
        if (bannerAd != null) {
            return bannerAd;
        } else
        Intrinsics.throwUninitializedPropertyAccessException("adView");
        throw null;
    }


    /**
     * The ad view is removed from its frame and destroyed before super.onDestroy, while adView is
     * still set.
     */
    public void onDestroy() {
        ((FrameLayout) findCachedView(R.id.flAdsReated)).removeAllViews();
        // The ad view is first removed from flAdsReated, then destroy() is called on it, both before
        // super.onDestroy.
        getAdView().destroy();
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow enabled in initViews closes this screen instead of going up a task.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else
        handled = super.onOptionsItemSelected(item);
        return handled;
    }


    public void onPause() {
        // The ad is paused before super.onPause, and onResume resumes it only after
        // super.onResume.
        getAdView().pause();
        super.onPause();
    }


    public void onResume() {
        super.onResume();
        getAdView().resume();
    }
}
