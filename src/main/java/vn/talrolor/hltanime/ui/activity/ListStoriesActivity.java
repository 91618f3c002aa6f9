/*
 * Shows a paged list of stories and opens DetailsActivity with the tapped item. The int
 * "javaClass" extra picks one of two fixed titles and query strings; setting the view model's
 * queryText chooses which list is paged, and ActivityDataObserver receives the paged data. A
 * load-state listener on the adapter shows or hides progress, and a banner ad is created in
 * initViews and paused, resumed and destroyed with the activity lifecycle.
 */
package vn.talrolor.hltanime.ui.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FooterLoadStateAdapter;
import app.adapter.ItemListAdapter;

import app.databinding.FrameRecyclerBinding;

import en.app.comic.manga.story.anime.R;

import app.ui.fragment.Reloadable;

import java.util.LinkedHashMap;
import java.util.Map;

import model.AnimeItem;
import model.ListItem;

import kotlin.Lazy;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ui.ActivityDataObserver;
import app.ui.AppFlags;
import app.ui.BannerAds;
import app.ui.ListStoriesBaseActivity;

import vn.talrolor.hltanime.viewmodel.ListStoriesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ListStoriesActivity extends ListStoriesBaseActivity implements Reloadable {
   public final Lazy viewModel;
   public ItemListAdapter adapter;
   public AdView adView;

   @Override
   public void refresh() {
   }

   /**
    * Looks views up once and caches them by id in viewsById; null results are not cached.
    */
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewsById;
      View view = cache.get(id);
      if (view == null) {
         View found = this.getDelegate().findViewById(id);
         if (found == null) {
            return null;
         }

         view = found;
         cache.put(id, found);
      }

      return view;
   }

    @Override
    public void initViews() {
        // Related to pagination
        final class ItemClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ListItem listItem = (ListItem) o;
                if (listItem != null) {
                    // Every non-null item is cast to AnimeItem, so any other ListItem subtype
                    // would throw ClassCastException here.
                    AnimeItem  item = (AnimeItem) listItem;

                    Intent intent = new Intent(ListStoriesActivity.this,DetailsActivity.class);
                    intent.putExtra("javaClass", item);
                    startActivity(intent);

                }
                return kotlin.Unit.INSTANCE;
            }

            public ItemClickHandler() {
                super(1);
            }
        }
        adapter = new ItemListAdapter(new ItemClickHandler());
        // Value 1 selects the first list; any other value, including the default 0 when the extra
        // is missing, selects the second.
        int listType = getIntent().getIntExtra("javaClass",0);
        FrameRecyclerBinding binding = (FrameRecyclerBinding)getBinding();

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Read again only to enable the home icon as well; both calls are skipped if there is no
        // action bar.
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        binding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = binding.recyclerView;

        final class RetryAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                adapter.retry();
                return kotlin.Unit.INSTANCE;
            }

            public RetryAction() {
                super(0);
            }
        }
        // The header and footer share the same retry action, and both call adapter.retry().
        recyclerView.setAdapter(this.adapter.withLoadStateHeaderAndFooter(new FooterLoadStateAdapter(new RetryAction()), new FooterLoadStateAdapter(new RetryAction())));

        final class LoadStateListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                CombinedLoadStates loadState = (CombinedLoadStates) o;
                if (loadState.getSource().getRefresh() instanceof LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached()) {
                    // An empty, fully loaded list leaves the progress view as it is
                    if (adapter.getItemCount() < 1) {
                        return kotlin.Unit.INSTANCE;
                    }
                }

                // Only a source refresh in the Loading state shows progress; NotLoading or Error
                // hides it. Example: refresh NotLoading, end of pagination reached and 0 items
                // returns earlier, leaving progress as it was.
                if (loadState.getSource().getRefresh() instanceof LoadState.Loading) {

                    showProgress();
                } else {
                    hideProgress();
                }
                return kotlin.Unit.INSTANCE;
            }

            public LoadStateListener() {
                super(1);
            }
        }
        this.adapter.addLoadStateListener(new LoadStateListener());

        MobileAds.initialize(this);

        FrameLayout adContainer = binding.adContainer;
        // The banner is created for adContainer and then added to it as a child.
        this.adView = BannerAds.createBannerAd(this, adContainer);
        binding.adContainer.addView(this.getAdView());

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();


        // The banner is always added, but a request is made only when AppFlags.notifyEnabled is
        // set.
        if(AppFlags.notifyEnabled){
            this.getAdView().loadAd(adRequest);
        }


        this.getViewModel().getPagedStories().observe(this,new ActivityDataObserver(this) );




        if(listType==1) {
            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("✦ POPULAR MANGA UPDATES");
            }
            // The two branches differ only in the action bar title and the sort value in the
            // query.
            getViewModel().getQueryText().setValue("tim-truyen?status=-1&sort=13&page=");
        }


        else{
            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("✦ Truyện đọc nhiều nhất");
            }
            getViewModel().getQueryText().setValue("tim-truyen?status=-1&sort=20&page=");
        }

    }

   public final ListStoriesViewModel getViewModel() {
      return (ListStoriesViewModel)this.viewModel.getValue();
   }

   public final AdView getAdView() {
      return this.adView;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_list_story;
   }

   @Override
   public void onDestroy() {

      (((FrameLayout)this.findCachedView(R.id.fl_ad_view))).removeAllViews();
      // Relies on adView having been set in initViews.
      this.getAdView().destroy();
      super.onDestroy();
   }
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's up arrow closes the screen instead of navigating to a parent.
      if (item.getItemId() == android.R.id.home) {
         finish();
         return true;
      }
      else return super.onOptionsItemSelected(item);
   }

   @Override
   public void onPause() {
      // The banner is paused before super.onPause and resumed after super.onResume, so it runs
      // only while the activity is in the foreground.
      this.getAdView().pause();
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.getAdView().resume();
   }

   public ListStoriesActivity() {
      super();
      // The view model is resolved lazily from this activity's store and default factory on the
      // first getViewModel call.
      this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ListStoriesViewModel.class), new ListStoriesViewModelStoreProvider(this), new ListStoriesViewModelFactory(this));
   }

    /**
     * Cache used by findCachedView, keyed by view id.
     */
    public Map<Integer, View> viewsById = new LinkedHashMap<>();
}
