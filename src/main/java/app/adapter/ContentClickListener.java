/*
 * Handles taps on rows of five adapters by forwarding the row's data to the owning adapter's
 * callback, and in one case a rewarded ad is shown first. The constructor that is used sets kind
 * and stores the adapter and the item, and onClick switches on kind to cast them back. For Reads
 * rows the stored item is the ViewHolder itself. The click then builds a LoadImageAction, which
 * either becomes the ad's full-screen callback action or runs straight away when no ad is loaded.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import app.ads.AdsManager;
import app.ads.FullScreenAdCallback;
import app.ads.RewardEarnedListener;
import kotlin.jvm.functions.Function2;

import model.AboutLink;
import model.AnimeItem;
import model.ListItem;

import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;

public final class ContentClickListener implements View.OnClickListener {
    /**
     * 0 is About, 1 is Crawler, 2 is Home, 3 is a Reads holder, and any other value is
     * NewChapterListAdapter.
     */
    public final int kind;

    // Multi-purpose fields used depending on [kind]:
    public final Object target;
    /**
     * Holds the clicked row's data, or the ReadsAdapter.ViewHolder for kind 3.
     */
    public final Object item;

    public ContentClickListener(AboutAdapter aboutAdapter, AboutLink aboutItem) {
        kind = 0;
        target = aboutAdapter;
        item = aboutItem;
    }

    public ContentClickListener(CrawlerAdapter crawlerAdapter, AnimeItem animeItem) {
        kind = 1;
        target = crawlerAdapter;
        item = animeItem;
    }

    public ContentClickListener(HomeAdapter homeAdapter, ListItem listItem) {
        kind = 2;
        target = homeAdapter;
        item = listItem;
    }

    public ContentClickListener(ReadsAdapter readsAdapter, ReadsAdapter.ViewHolder holder) {
        kind = 3;
        target = readsAdapter;
        item = holder;
    }

    public ContentClickListener(NewChapterListAdapter newChapterListAdapter,
                                   AnimeItem animeItem) {
        kind = 4;
        target = newChapterListAdapter;
        item = animeItem;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AboutAdapter aboutAdapter = (AboutAdapter) this.target;
                AboutLink aboutLink = (AboutLink) this.item;
                aboutAdapter.onItemClick.invoke(aboutLink);
                break;

            case 1:
                CrawlerAdapter crawlerAdapter = (CrawlerAdapter) this.target;
                AnimeItem crawlerItem = (AnimeItem) this.item;
                crawlerAdapter.onItemClick.invoke(crawlerItem);
                break;

            case 2:
                HomeAdapter homeAdapter = (HomeAdapter) this.target;
                ListItem listItem = (ListItem) this.item;
                ((Function2) homeAdapter.onItemClick).invoke(listItem, null);
                break;

            case 3:
                ReadsAdapter readsAdapter = (ReadsAdapter) this.target;
                ReadsAdapter.ViewHolder readsHolder = (ReadsAdapter.ViewHolder) this.item;
                // With an ad loaded, the action is wrapped in the callback before the ad is shown.
                // Without one, the action runs directly from this click.
                ReadsNewActivity ctx = readsAdapter.activity;
                LoadImageAction action = new LoadImageAction(readsAdapter, readsHolder);
                com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = AdsManager.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(action, ctx));
                    // AdsManager.rewardedAd is read again before show. If it has become null by
                    // then, the code falls through and runs the action at once.
                    com.google.android.gms.ads.rewarded.RewardedAd adToShow = AdsManager.rewardedAd;
                    if (adToShow != null) {
                        adToShow.show(ctx, new RewardEarnedListener(ctx));
                        // This break skips action.invoke below, so on this path the action is
                        // reached only through the ad callback.
                        break;
                    }
                } else {
                    // When no ad is ready, the click clears canShowAd and logs, and the row is
                    // rebound at once.
                    AdsManager.canShowAd = false;
                    Log.d("AdsManager", "The rewarded ad wasn't ready yet.");
                }
                // Reached when no ad was loaded, or when the ad was gone by the second read.
                action.invoke();
                break;

            default:
                // Covers kind 4 and any value not matched above.
                NewChapterListAdapter newChapterListAdapter = (NewChapterListAdapter) this.target;
                AnimeItem newChapterItem = (AnimeItem) this.item;
                newChapterListAdapter.onItemClick.invoke(newChapterItem);
                break;
        }
    }
}
