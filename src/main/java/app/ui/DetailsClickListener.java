/*
 * Click handler shared by three DetailsActivity controls, chosen by the type passed in. Types 0
 * and 1 open a chapter: both require a non-empty currentList, call markRead on the view model with
 * that list, stamp the chosen chapter with the anime title, and open ReadsNewActivity through
 * resultLauncher. Type 0 takes the list's last element and type 1 its first. Any other type runs
 * the follow action in the view model's scope and schedules the periodic follow sync through
 * WorkManager.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import app.coroutine.FollowAnimeBlock;
import model.AnimeItem;
import model.Chapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;
import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;
import vn.talrolor.hltanime.viewmodel.DetailsPageViewModel;
import vn.talrolor.hltanime.workmanager.SynDataFollowPriori;

public final class DetailsClickListener implements View.OnClickListener {
    /**
     * 0 opens the last chapter, 1 the first, and any other value runs the follow branch.
     */
    public final int type;
    public final DetailsActivity activity;

    public DetailsClickListener(DetailsActivity detailsActivity, int type) {
        this.type = type;
        this.activity = detailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DetailsActivity detailsActivity = this.activity;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // With no chapters, nothing happens: markRead is not called and no screen opens.
                if (detailsActivity.currentList.chapters.size() > 0) {
                    detailsActivity.getViewModel().markRead(detailsActivity.currentList);
                    // The last element by list position; which chapter that is depends on the
                    // order currentList was filled in.
                    Chapter chapter = kotlin.collections.CollectionsKt.last(detailsActivity.currentList.chapters);
                    AnimeItem animeItem = detailsActivity.currentList.anime;
                    String title = animeItem != null ? animeItem.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    chapter.setTitleAnnime(title);
                    Intent intent = new Intent(detailsActivity, ReadsNewActivity.class);
                    intent.putExtra("javaClass", chapter);
                    detailsActivity.resultLauncher.launch(intent, null);
                    return;
                }
                return;
            }
            case 1: {
                DetailsActivity detailsActivity = this.activity;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // Same as the check in case 0; an empty list makes the click do nothing.
                if (detailsActivity.currentList.chapters.size() >= 1) {
                    detailsActivity.getViewModel().markRead(detailsActivity.currentList);
                    Chapter chapter = kotlin.collections.CollectionsKt.first(detailsActivity.currentList.chapters);
                    AnimeItem animeItem = detailsActivity.currentList.anime;
                    String title = animeItem != null ? animeItem.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    chapter.setTitleAnnime(title);
                    Intent intent = new Intent(detailsActivity, ReadsNewActivity.class);
                    intent.putExtra("javaClass", chapter);
                    detailsActivity.resultLauncher.launch(intent, null);
                    return;
                }
                return;
            }
            default:
                DetailsActivity detailsActivity = this.activity;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                AnimeItem itemAnime = detailsActivity.getItemAnime();
                DetailsPageViewModel model = detailsActivity.getViewModel();
                // Runs in viewModelScope, so the follow work continues across activity recreation
                // until the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FollowAnimeBlock(model, itemAnime).run(continuation));
                // Đồng bộ dữ liệu truyện theo dõi định kỳ mỗi 4 giờ
                PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SynDataFollowPriori.class, 4, TimeUnit.HOURS).setConstraints(detailsActivity.workConstraints).addTag("SynDataFollowPriorien.app.comic.manga.story.anime").build();
                Intrinsics.checkNotNullExpressionValue(request, "PeriodicWorkRequestBuild\u2026\n                .build()");
                ((WorkManager) detailsActivity.workManagerDelegate.getValue()).enqueueUniquePeriodicWork("SynDataFollowPrioriDataen.app.comic.manga.story.anime", ExistingPeriodicWorkPolicy.KEEP, request);
                return;
        }
    }
}
