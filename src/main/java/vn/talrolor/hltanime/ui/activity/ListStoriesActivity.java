package vn.talrolor.hltanime.ui.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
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

import n9.d_2;

import p3.j2_2;

import app.ui.ActivityDataObserver;
import app.ui.AppFlags;
import app.ui.BannerAds;
import app.ui.ListStoriesBaseActivity;

import vn.talrolor.hltanime.viewmodel.ListStoriesViewModel;

import app.function.a_2;
import app.function.l_2;

import x9.k_2;
import x9.p_2;

import z0.a0_2;

/**
 * Paged list of stories; the intent extra picks which listing is queried, and clicking a story
 * opens DetailsActivity.
 */
public final class ListStoriesActivity extends ListStoriesBaseActivity implements Reloadable {
   public final d_2 viewModel;
   public ItemListAdapter adapter;
   public i3.g_2 adView;
   public static final int INITIAL_INDEX = 0;

   @Override
   public void refresh() {
   }

   @Override
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache2;
      View view = cache.get(id);
      if (view == null) {
         View found = this.v().e(id);
         if (found == null) {
            return null;
         }

         view = found;
         cache.put(id, found);
      }

      return view;
   }

    @Override
    public void setupViews() {
        // Related to pagination
        final class ItemClickHandler extends k_2 implements l_2 {
            @Override
            public Object invoke(Object o) {
                ListItem it = (ListItem) o;
                if (it != null) {
                    // Every clicked item must be an AnimeItem; anything else fails this cast.
                    AnimeItem  item = (AnimeItem) it;

                    Intent intent = new Intent(ListStoriesActivity.this,DetailsActivity.class);
                    intent.putExtra("javaClass", item);
                    startActivity(intent);

                }
                return n9.l_2.a;
            }

            public ItemClickHandler() {
                super(1);
            }
        }
        adapter = new ItemListAdapter(new ItemClickHandler());
        // 1 selects the popular listing; any other value, including a missing extra (0), selects
        // the other listing.
        int switc = getIntent().getIntExtra("javaClass",0);
        FrameRecyclerBinding binding = (FrameRecyclerBinding)getBinding();

        Toolbar toolbar = (Toolbar)findViewById(R.id.my_toolbar);
        this.setSupportActionBar(toolbar);
        // The action bar may be null, so it is fetched and checked again before each use.
        g.a_2 actionBar = this.w();
        if (actionBar != null) {
            actionBar.n(true);
        }
        actionBar = this.w();
        if (actionBar != null) {
            actionBar.o(true);
        }

        binding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = binding.recyclerView;
        ItemListAdapter listAdapter = this.adapter;

        final class RetryAction extends k_2 implements a_2 {
            @Override
            public Object c() {
                adapter.z();
                return n9.l_2.a;
            }

            public RetryAction() {
                super(0);
            }
        }
        // The header and footer share the same retry action, and both call adapter.z().
        recyclerView.setAdapter(listAdapter.C(new FooterLoadStateAdapter(new RetryAction()), new FooterLoadStateAdapter(new RetryAction())));
        ItemListAdapter stateAdapter = this.adapter;

        final class LoadStateListener extends k_2 implements l_2 {
            @Override
            public Object invoke(Object o) {
                z0.n_2 loadState = (z0.n_2) o;
                if (loadState.c.a instanceof a0_2.c_2 && loadState.b.a) {
                    // An empty, fully loaded list leaves the progress view as it is
                    if (adapter.j() < 1) {
                        return n9.l_2.a;
                    }
                }

                // Progress shows only for this load state and is hidden for every other state.
                if (loadState.c.a instanceof a0_2.b_2) {

                    showProgress();
                } else {
                    hideProgress();
                }
                return n9.l_2.a;
            }

            public LoadStateListener() {
                super(1);
            }
        }
        stateAdapter.x(new LoadStateListener());

        j2_2.b().c(this, null, null);

        FrameLayout adContainer = binding.flAdView;
        // The banner is always created and attached, but an ad is requested only when
        // AppFlags.notifyEnabled is set.
        this.adView = BannerAds.createBannerAd(this, adContainer);
        binding.flAdView.addView(this.getAdView());

        i3.d_2.a_2 builder = new i3.d_2.a_2();
        i3.d_2 adRequest = new i3.d_2(builder);


        if(AppFlags.notifyEnabled){
            this.getAdView().b(adRequest);
        }


        this.getViewModel().pagingData.e(this,new ActivityDataObserver(this) );




        if(switc==1) {
            actionBar = this.w();
            if (actionBar != null) {
                actionBar.q("✦ POPULAR MANGA UPDATES");
            }
            getViewModel().query.k("tim-truyen?status=-1&sort=13?page=");
        }


        else{
            actionBar = this.w();
            if (actionBar != null) {
                actionBar.q("✦ Truyện đọc nhiều nhất");
            }
            getViewModel().query.k("tim-truyen?status=-1&sort=20&page=");
        }

    }

   public final ListStoriesViewModel getViewModel() {
      return (ListStoriesViewModel)this.viewModel.getValue();
   }

   public final i3.g_2 getAdView() {
      return this.adView;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_list_story;
   }

   @Override
   public void onDestroy() {

      (((FrameLayout)this.findCachedView(R.id.fl_ad_view))).removeAllViews();
      this.getAdView().a();
      super.onDestroy();
   }
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         finish();
         return true;
      }
      else return super.onOptionsItemSelected(item);
   }

   @Override
   public void onPause() {
      // Paused before super.onPause and resumed after super.onResume, so the ad runs only while
      // the screen is active.
      this.getAdView().c();
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.getAdView().d();
   }

   public ListStoriesActivity() {
      super();
      this.viewModel = new ViewModelLazy<>(p_2.a(ListStoriesViewModel.class), new ListStoriesViewModelStoreProvider(this), new ListStoriesViewModelFactory(this));
   }

    public Map<Integer, View> viewCache2 = new LinkedHashMap<>();
}
