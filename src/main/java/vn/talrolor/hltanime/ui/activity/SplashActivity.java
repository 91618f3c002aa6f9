/*
 * Splash screen that reads an optional deep link from the launch extras and starts loading app
 * config through the home view model. It then leaves for MainActivity after an ad completes or a
 * refresh. A link is kept in pendingLink when the extras contain an "href" key, and both exit
 * paths forward that link to MainActivity when it is set. SplashTimer calls showAd after three
 * seconds. onDestroy cancels that timer, and showAd itself returns early once the activity is
 * destroyed.
 */
package vn.talrolor.hltanime.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import model.NotificationPayload;
import app.ui.ActivityDataObserver;
import app.ui.Refreshable;
import app.ui.SplashBaseActivity;

import en.app.comic.manga.story.anime.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import vn.talrolor.ApplicationDelegate;
import vn.talrolor.hltanime.viewmodel.ActivityHomeViewModel;

public final class SplashActivity extends SplashBaseActivity implements Refreshable {
    public final Lazy viewModel;

    public SplashActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityHomeViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                return SplashActivity.this.getViewModelStore();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return SplashActivity.this.getDefaultViewModelProviderFactory();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public final ActivityHomeViewModel getViewModel() {
        return (ActivityHomeViewModel) this.viewModel.getValue();
    }

    @Override
    public void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            HashMap<String, String> targetMap = new HashMap<>();
            for (String key : extras.keySet()) {
                String value = extras.getString(key);
                // Bundle.getString returns null for a missing or non-String value, and that null
                // is stored as "". A missing key leaves no entry at all.
                targetMap.put(key, value != null ? value : "");
            }

            String href = targetMap.get("href");
            // Only a present "href" key creates pendingLink; the payload's other two fields are
            // left empty.
            if (href != null) {
                this.pendingLink = new NotificationPayload("", "", href);
            }
        }

        // The observer receives this activity; refresh() below is its Refreshable entry point.
        getViewModel().dataAppConfig.observe(this, new ActivityDataObserver(this));
        // Setting pageTrigger to 0 is what starts the config request that dataAppConfig reports
        // on.
        getViewModel().pageTrigger.setValue(0);
    }

    public final class SplashTimer extends CountDownTimer {

        public SplashTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            SplashActivity.this.showAd();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

    }

    public final void showAd() {
        // The timer may finish after the activity is gone, so showAd returns without showing an ad
        // or navigating.
        if (this.isDestroyed()) return;

        Application application = this.getApplication();
        ApplicationDelegate delegate = application instanceof ApplicationDelegate
                ? (ApplicationDelegate) application
                : null;

        // If the Application is not an ApplicationDelegate, no ad is shown and no navigation
        // happens from this path.
        if (delegate != null) {
            ApplicationDelegate.OnShowAdCompleteListener listener =
                    new ApplicationDelegate.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            if (SplashActivity.this.pendingLink != null) {
                                // A pending link decides between the two exits, the same choice
                                // refresh() makes.
                                SplashActivity.this.goToMainWithLink();
                            } else {
                                SplashActivity.this.goToMain();
                            }
                        }
                    };

            delegate.getAdManager().showAd(this, listener);
        }
    }

    public Map<Integer, View> viewsById = new LinkedHashMap<Integer, View>();

    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task, so back does not
        // return to the splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    public final void goToMainWithLink() {
        Intent intent = new Intent(this, MainActivity.class);
        // The payload is passed under the "MyFirebaseMsgService" extra key.
        intent.putExtra("MyFirebaseMsgService", pendingLink);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * Runs for 3000 ms with 1000 ms ticks; onTick does nothing, so only onFinish, which calls
     * showAd, has any effect.
     */
    public SplashTimer timer = new SplashTimer(3000L, 1000L);

    public NotificationPayload pendingLink;

    @Override
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewsById;
        View view = map.get(id);
        if (view == null) {
            View found = getDelegate().findViewById(id);
            view = found;
            if (found != null) {
                map.put(Integer.valueOf(id), found);
                view = found;
            }
        }
        return view;
    }

    @Override
    public void refresh() {
        // Skips the ad and leaves at once, carrying the link when one was found in the extras.
        if (pendingLink != null) {
            goToMainWithLink();
        } else {
            goToMain();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps onFinish from calling showAd after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
