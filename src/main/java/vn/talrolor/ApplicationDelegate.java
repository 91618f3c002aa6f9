package vn.talrolor;

import android.app.Activity;
import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.di.BaseApplication;

/**
 * The manifest's Application. Its component injects the worker factory, which WorkManager uses
 * to build the workers with their repository; it also keeps the app-open ad the splash shows.
 */
public final class ApplicationDelegate extends BaseApplication implements Configuration.Provider {
  public HiltWorkerFactory workerFactory;
  private final AppOpenAdManager adManager = new AppOpenAdManager();

  @Override
  public void onCreate() {
    super.onCreate();
    adManager.loadAd(this);
  }

  public AppOpenAdManager getAdManager() {
    return adManager;
  }

  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().setWorkerFactory(workerFactory).build();
  }

  public interface OnShowAdCompleteListener {
    void onShowAdComplete();
  }

  /** Loads one app-open ad at a time and shows it once. */
  public static final class AppOpenAdManager {
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;
    private boolean isShowingAd;

    public void loadAd(Context context) {
      if (isLoadingAd || isAdAvailable()) return;
      isLoadingAd = true;
      AppOpenAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
          new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
              appOpenAd = ad;
              isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
              isLoadingAd = false;
            }
          });
    }

    public boolean isAdAvailable() {
      return appOpenAd != null;
    }

    /** With no ad ready the listener is told at once and a new ad is requested. */
    public void showAd(Activity activity, OnShowAdCompleteListener listener) {
      if (isShowingAd) return;
      if (!isAdAvailable()) {
        listener.onShowAdComplete();
        loadAd(activity);
        return;
      }
      appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
          done();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
          done();
        }

        private void done() {
          appOpenAd = null;
          isShowingAd = false;
          listener.onShowAdComplete();
          loadAd(activity);
        }
      });
      isShowingAd = true;
      appOpenAd.show(activity);
    }
  }
}
