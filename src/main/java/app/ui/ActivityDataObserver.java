/*
 * Routes LiveData emissions to one of three activities, chosen by the kind code each constructor
 * fixes: 0 for ActivityCrawRecycleView, 1 for ListStoriesActivity, 2 for SplashActivity. The
 * crawler path copies an emitted list into the activity's CrawlerAdapter and redraws it. The list
 * path hands PagingData to a coroutine in the activity's lifecycle scope. The splash path reads an
 * Integer status and either shows a no-internet alert, sets the view model's page trigger, or
 * moves on to an ad or a timer. Each cast in onChanged assumes the observed data has the type its
 * kind expects.
 */
package app.ui;

import android.app.Application;

import en.app.comic.manga.story.anime.R;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.PagingData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import vn.talrolor.ApplicationDelegate;
import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.hltanime.ui.activity.ListStoriesActivity;
import vn.talrolor.hltanime.ui.activity.SplashActivity;
import vn.talrolor.hltanime.viewmodel.ActivityHomeViewModel;

import app.adapter.CrawlerAdapter;
import app.util.DialogUtils;

public final class ActivityDataObserver implements androidx.lifecycle.Observer {
    /**
     * Held as Object and cast back in onChanged according to kind, so target and kind must always
     * come from the same constructor.
     */
    public final Object target;
    /**
     * Set to 0, 1 or 2; onChanged treats any value other than 0 and 1 like 2.
     */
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
                List<?> results = (List<?>) data;
                Intrinsics.checkNotNullParameter(crawlerActivity, "this$0");
                // A fresh ArrayList gives the adapter its own list, and a null emission yields an
                // empty list instead of a failure.
                ArrayList<Object> copy = new ArrayList<>();
                if (results != null) {
                    copy.addAll(results);
                }
                CrawlerAdapter adapter = crawlerActivity.crawlerAdapter;
                if (adapter != null) {
                    adapter.items = (ArrayList) copy;
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    // Reached when the lateinit crawlerAdapter was never set; this call throws, so
                    // the following throw null never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("crawlerAdapter");
                    throw null;
                }
            case 1:
                ListStoriesActivity listActivity = (ListStoriesActivity) target;
                PagingData pagingData = (PagingData) data;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                // Dispatch paging data to coroutine for list stories activity
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ListStoriesUpdateCoroutine(listActivity, pagingData).run(continuation));
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                Integer statusCode = (Integer) data;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Status 0 shows the alert, and 2 sets pageTrigger to 2. Any other value, null
                // included, falls through to the ad-or-timer branch; for example, status 1 with an
                // ad ready shows the ad and hides progress.
                if (statusCode != null && statusCode == 0) {
                    String msg = splashActivity.getString(R.string.no_internet);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.no_internet)");
                    DialogUtils.showAlert(splashActivity, msg, new NoInternetCallback(splashActivity));
                } else {
                    if (statusCode != null && statusCode == 2) {
                        ActivityHomeViewModel viewModel = splashActivity.getViewModel();
                        viewModel.pageTrigger.setValue(statusCode);
                    } else {
                        Application application = splashActivity.getApplication();
                        ApplicationDelegate delegate = application instanceof ApplicationDelegate ? (ApplicationDelegate) application : null;
                        // False when the application is not an ApplicationDelegate or its ad
                        // manager reports no ad, so the timer path runs instead.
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
