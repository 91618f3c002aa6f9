/*
 * Shows AnimeItem entries from CrawlerAdapter in a RecyclerView and runs a timer that opens
 * DetailsActivity for each entry in turn. The timer's onTick and onActivityResult share
 * currentIndex and awaitingResult. onTick opens one item and sets the flag. Only a RESULT_OK for
 * request code 989832 clears the flag, so the next tick can go on. The timer reads crawlerAdapter,
 * which onCreate sets, so it must not tick before onCreate. onDestroy cancels it.
 */
package vn.talrolor.hltanime.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CrawlerAdapter;
import en.app.comic.manga.story.anime.R;
import app.ui.ActivityDataObserver;
import app.ui.BaseActivity;
import app.ui.CrawlerClickListener;

import kotlin.jvm.internal.Intrinsics;

import model.AnimeItem;

import vn.talrolor.hltanime.viewmodel.CrawlerViewModel;
import vn.talrolor.hltanime.viewmodel.SearchViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActivityCrawRecycleView extends BaseActivity {

    /**
     * Position of the next item the timer opens; starts at 0 and goes up by one per opened item.
     */
    public int currentIndex;

    /**
     * True from the moment the timer opens an item until that screen returns RESULT_OK; while
     * true, ticks open nothing.
     */
    public boolean awaitingResult;

    /**
     * Resolved on the first getValue(), through the store and factory providers built in the
     * constructor.
     */
    public final kotlin.Lazy crawlerViewModel;

    public final kotlin.Lazy searchViewModel;

    /**
     * Set in onCreate; read it through getRecyclerView, which throws if it is still unset.
     */
    public RecyclerView recyclerView;

    public CrawlerAdapter crawlerAdapter;

    /**
     * Ticks every 2500 ms with a Long.MAX_VALUE total, so in practice it never reaches onFinish.
     */
    public final CountDownTimer crawlTimer;

    /**
     * The providers only keep the activity, so no ViewModelStore or factory is read until a view
     * model is first requested.
     */
    public ActivityCrawRecycleView() {
        CrawlerFactoryProvider crawlerFactoryProvider = new CrawlerFactoryProvider(this);
        crawlerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CrawlerViewModel.class), new CrawlerStoreProvider(this), crawlerFactoryProvider);
        SearchFactoryProvider searchFactoryProvider = new SearchFactoryProvider(this);
        searchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new SearchStoreProvider(this), searchFactoryProvider);


        // Opens the listed items one after another, each once the previous details screen has returned.
        this.crawlTimer = new CountDownTimer(Long.MAX_VALUE, 2500L) {

            public void onTick(long millisUntilFinished) {

                Log.d("==>HomeCrawler", String.valueOf(ActivityCrawRecycleView.this.currentIndex));

                // Covers an empty list (count 0) and the end of the list: after the last item,
                // currentIndex equals the count and later ticks do nothing.
                if (ActivityCrawRecycleView.this.currentIndex >= 0 && ActivityCrawRecycleView.this.currentIndex < ActivityCrawRecycleView.this.crawlerAdapter.getItemCount()) {
                    // Read before the increment below, so with currentIndex 1 the item at index 1
                    // is opened and the index becomes 2.
                    AnimeItem itemAnime = ActivityCrawRecycleView.this.crawlerAdapter.items.get(ActivityCrawRecycleView.this.currentIndex);
                    if (!ActivityCrawRecycleView.this.awaitingResult) {
                        // The last item closes this screen once it is opened.
                        if (ActivityCrawRecycleView.this.currentIndex + 1 >= ActivityCrawRecycleView.this.crawlerAdapter.getItemCount()) {
                            ActivityCrawRecycleView.this.finish();
                        }
                        // Set before the screen is started so the next tick skips this branch
                        // until onActivityResult clears it.
                        ActivityCrawRecycleView.this.awaitingResult = true;
                        ActivityCrawRecycleView.this.currentIndex++;

                        // Scrolls to the item after the one being opened.
                        ActivityCrawRecycleView.this.getRecyclerView().scrollToPosition(ActivityCrawRecycleView.this.currentIndex);

                        ActivityCrawRecycleView activity = ActivityCrawRecycleView.this;
                        Intrinsics.checkNotNullParameter(itemAnime, "itemAnime");
                        Intent intent = new Intent(activity, DetailsActivity.class);
                        intent.putExtra("javaClass", itemAnime);
                        // This request code must match the one onActivityResult checks, or
                        // awaitingResult stays true forever.
                        activity.startActivityForResult(intent, 989832);
                    }
                }

            }

            public void onFinish() {

            }
        };
    }


    /**
     * A tapped item opens DetailsActivity with startActivity rather than for a result, so manual
     * taps never touch awaitingResult.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_recycle_view);
        View viewById = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.recycler_view)");
        recyclerView = (RecyclerView) viewById;


        // Khởi tạo Adapter với Callback
        final class ItemClickListener extends Lambda implements Function1 {

            ItemClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // A null item opens nothing, but Unit is still returned.
                AnimeItem item = (AnimeItem) o;
                if (item != null) {
                    ActivityCrawRecycleView activity = ActivityCrawRecycleView.this;
                    Intrinsics.checkNotNullParameter(item, "itemAnime");
                    Intent intent = new Intent(activity, DetailsActivity.class);
                    intent.putExtra("javaClass", item);
                    activity.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        crawlerAdapter = new CrawlerAdapter(new ItemClickListener());

        Button btAddFirebase = findViewById(R.id.btAddFirebase);
        Button btAddAutoFirebase = findViewById(R.id.btAddAutoFirebase);

        // Both buttons share one listener class, told apart only by the second argument, 0 or 1.
        btAddAutoFirebase.setOnClickListener(new CrawlerClickListener(this, 0));
        btAddFirebase.setOnClickListener(new CrawlerClickListener(this, 1));

        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setAdapter(crawlerAdapter);

        ((SearchViewModel) searchViewModel.getValue()).searchResults.observe(this, new ActivityDataObserver(this));
    }


    /**
     * A cancelled result or another request code leaves awaitingResult true, so the timer opens no
     * further items.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 989832 && resultCode == RESULT_OK) {
            awaitingResult = false;
        }
    }




    public void onDestroy() {
        // Cancelled before super.onDestroy so no tick runs against a destroyed activity.
        crawlTimer.cancel();
        super.onDestroy();
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        } else
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

}
