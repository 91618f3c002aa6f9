package vn.talrolor.hltanime.ui.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;

import adapter.AnimeListAdapter;
import app.databinding.ToolbarRecyclerBinding;
import en.app.comic.manga.story.anime.R;
import app.ui.AnimeRelatedObserver;
import app.ui.BannerAds;
import app.ui.BaseToolbarActivity;

import config.FetchFollowCoroutine;
import config.FetchRelatedCoroutine;

import i2.i_2;

import i3.d_2;
import i3.g_2;

import java.util.LinkedHashMap;
import java.util.Map;

import model.AnimeItem;

import vn.talrolor.hltanime.viewmodel.ActivityReatedViewModel;

import app.function.l_2;

import x9.k_2;
import x9.p_2;

/**
 * Shows either the viewed or the followed anime list, chosen by the int extra "javaClass", with a
 * banner ad above it.
 */
public final  class AnimeReatedActivity extends BaseToolbarActivity {

    public static final int CLASS_INIT = 0;

    public g_2 adView;

    /**
     * Views found by id, kept so later lookups skip the search; only found views are stored.
     */
    public Map<Integer, View> viewCache;

    public final n9.d_2 viewModel;

    public AnimeListAdapter adapter;

    public AnimeReatedActivity() {
        super();
        this.viewCache = new LinkedHashMap();
        // The providers read from the activity only when asked, so they can be built here in the
        // constructor.
        RelatedFactoryProvider factory2 = new RelatedFactoryProvider(this);
        viewModel = new u0_2(p_2.a(ActivityReatedViewModel.class), new RelatedStoreProvider(this), factory2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anime_reated;
    }

    @Override
    public void setupViews() {

        // 0 lists the viewed anime, any other value the followed ones
        int javaClass = getIntent().getIntExtra("javaClass", 0);

        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        y(my_toolbar);
        g.a_2 bar = w();
        if (bar != null) {
            bar.n(true);
        }
        g.a_2 actionBar = w();
        if (actionBar != null) {
            actionBar.o(true);
        }

        FrameLayout flAdsReated = (FrameLayout) findCachedView(R.id.flAdsReated);
        i_2.f(flAdsReated, "flAdsReated");
        // adView must be set here before getAdView runs on the next lines and in onPause, onResume
        // and onDestroy.
        this.adView = BannerAds.createBannerAd(this, flAdsReated);
        ((FrameLayout) findCachedView(R.id.flAdsReated)).addView(getAdView());
        // A request from a default builder is handed to the ad view on each setupViews call.
        d_2.a_2 builder = new d_2.a_2();
        d_2 adRequest = new d_2(builder);
        this.getAdView().b(adRequest);

        final class ItemClickListener extends k_2 implements l_2 {

            ItemClickListener() {
                super(1);
            }

            /**
             * Null items are ignored; others open DetailsActivity with the item under the same
             * "javaClass" key that chose the list type.
             */
            @Override
            public Object invoke(Object o) {
                AnimeItem item = (AnimeItem) o;
                if (item != null) {
                    AnimeReatedActivity activityReated = AnimeReatedActivity.this;
                    activityReated.getClass();
                    Intent intent42 = new Intent(activityReated, DetailsActivity.class);
                    intent42.putExtra("javaClass", item);
                    activityReated.startActivity(intent42);
                }
                return n9.l_2.a;
            }
        }

        // Khởi tạo Adapter với Callback
        adapter = new AnimeListAdapter(new ItemClickListener());

        ToolbarRecyclerBinding binding = (ToolbarRecyclerBinding) getBinding();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        // Each branch sets its own title and passes a matching int to AnimeRelatedObserver: 0 for
        // viewed, 1 for followed.
        if (javaClass == 0) {
            g.a_2 titleBar = w();
            if (titleBar != null) {
                String string = getString(R.string.anime_viewed);
                titleBar.q(string);
            }
            ActivityReatedViewModel activityReatedViewModel = (ActivityReatedViewModel) viewModel.getValue();
            activityReatedViewModel.getClass();
            j_2.a(null, 0L, new FetchRelatedCoroutine(activityReatedViewModel, null), 3).e(this, new AnimeRelatedObserver(this, 0));
        } else {
            g.a_2 titleBar = w();
            if (titleBar != null) {
                String string2 = getString(R.string.follow);
                titleBar.q(string2);
            }
            ActivityReatedViewModel activityReatedViewModel2 = (ActivityReatedViewModel) viewModel.getValue();
            activityReatedViewModel2.getClass();
            j_2.a(null, 0L, new FetchFollowCoroutine(activityReatedViewModel2, null), 3).e(this, new AnimeRelatedObserver(this, 1));

        }

    }

    /**
     * Misses are not cached, so a missing id is searched again on every call and still returns
     * null.
     */
    @Override
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View findViewById = v().e(i);
            if (findViewById != null) {
                map.put(i, findViewById);
                view = findViewById;
            } else
            view = null;
        }
        return view;
    }


    /**
     * Ends in an exception instead of returning null if setupViews has not set adView.
     */
    public final g_2 getAdView() {
        g_2 bannerAd = this.adView;
        if (bannerAd != null) {
            return bannerAd;
        } else
        i_2.o("adView");
        throw null;
    }


    public void onDestroy() {
        ((FrameLayout) findCachedView(R.id.flAdsReated)).removeAllViews();
        // The ad view is first removed from flAdsReated, then a() is called on it, both before
        // super.onDestroy.
        getAdView().a();
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean z;
        i_2.g(menuItem, "item");
        // 16908332 is android.R.id.home, so the toolbar's up arrow finishes this activity.
        if (menuItem.getItemId() == 16908332) {
            finish();
            z = true;
        } else
        z = super.onOptionsItemSelected(menuItem);
        return z;
    }


    public void onPause() {
        // The ad view is called before super.onPause here, and after super.onResume in onResume.
        getAdView().c();
        super.onPause();
    }


    public void onResume() {
        super.onResume();
        getAdView().d();
    }
}
