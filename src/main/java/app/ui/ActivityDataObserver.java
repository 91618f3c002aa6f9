package app.ui;

import android.app.Application;

import en.app.comic.manga.story.anime.R;

import java.util.ArrayList;
import java.util.List;

import r4.ar1;

import vn.talrolor.ApplicationDelegate;
import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.hltanime.ui.activity.ListStoriesActivity;
import vn.talrolor.hltanime.ui.activity.SplashActivity;
import vn.talrolor.hltanime.viewmodel.ActivityHomeViewModel;

import app.adapter.CrawlerAdapter;

/**
 * kind is fixed by the constructor overload: 0 crawler, 1 story list, 2 splash. data must match
 * the type each branch casts to.
 */
public final class ActivityDataObserver implements androidx.lifecycle.j0_2 {
    public final Object target;
    public final int kind;

    // Constructor for ActivityCrawRecycleView usage
    public ActivityDataObserver(ActivityCrawRecycleView target) {
        this.target = target;
        this.kind = 0;
    }

    // Constructor for ListStoriesActivity usage
    public ActivityDataObserver(ListStoriesActivity target) {
        this.target = target;
        this.kind = 1;
    }

    // Constructor for SplashActivity usage
    public ActivityDataObserver(SplashActivity target) {
        this.target = target;
        this.kind = 2;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                ActivityCrawRecycleView crawlerActivity = (ActivityCrawRecycleView) target;
                List<?> crawledUrls = (List<?>) data;
                int crawlerTitleIndex = ActivityCrawRecycleView.INIT_MARKER;
                i2.i_2.g(crawlerActivity, "this$0");
                // The adapter gets a fresh copy, so null data clears it and later changes to the
                // source list do not reach it.
                ArrayList<Object> localList = new ArrayList<>();
                if (crawledUrls != null) {
                    localList.addAll(crawledUrls);
                }
                CrawlerAdapter templateAdapter = crawlerActivity.crawlerAdapter;
                if (templateAdapter != null) {
                    templateAdapter.items = localList;
                    templateAdapter.a.b();
                    return;
                } else {
                    // Without an adapter this throws and the update is lost.
                    i2.i_2.o("crawlerAdapter");
                    throw null;
                }
            case 1:
                ListStoriesActivity listActivity = (ListStoriesActivity) target;
                z0.a1_2 pagingData = (z0.a1_2) data;
                int listTitleIndex = ListStoriesActivity.INIT_MARKER;
                i2.i_2.g(listActivity, "this$0");
                // Dispatch paging data to coroutine for list stories activity
                ar1.g(f.k_2.b(listActivity), null, null, new ListStoriesUpdateCoroutine(listActivity, pagingData, null), 3, null);
                return;
            // Runs only for kind 2, since the constructors set no other value.
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                Integer statusCode = (Integer) data;
                int splashTitleIndex = SplashActivity.INIT_MARKER;
                i2.i_2.g(splashActivity, "this$0");
                // The null check comes first because comparing a null Integer with 0 unboxes and
                // throws. Status 0 shows the no-internet message.
                if (statusCode != null && statusCode == 0) {
                    String msg = splashActivity.getString(R.string.no_internet);
                    i2.i_2.f(msg, "getString(R.string.no_internet)");
                    x4.o0_2.i(splashActivity, msg, new NoInternetCallback(splashActivity));
                } else {
                    // Status 2 is passed on to pageTrigger unchanged.
                    if (statusCode != null && statusCode == 2) {
                        ActivityHomeViewModel viewModel = splashActivity.getViewModel();
                        int statusValue = statusCode;
                        viewModel.pageTrigger.k(statusValue);
                    } else {
                        // Any other status, including null, shows an ad when one is ready,
                        // otherwise starts the timer.
                        Application application = splashActivity.getApplication();
                        // An application that is not an ApplicationDelegate counts as having no
                        // ad.
                        ApplicationDelegate delegate = application instanceof ApplicationDelegate ? (ApplicationDelegate) application : null;
                        boolean adsShown = delegate != null && delegate.getAdManager().isAdAvailable();
                        if (adsShown) {
                            splashActivity.showAd();
                            splashActivity.hideProgress();
                        } else {
                            splashActivity.timer.start();
                        }
                    }
                }
                return;
        }
    }
}
