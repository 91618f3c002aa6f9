/*
 * One LiveData observer class for three DetailsActivity sources, chosen by type. Type 0 gets the
 * follow state and swaps the bookmark icon. Type 1 gets the chapter-list result: it merges the
 * chapters and description into currentList, publishes chapters to ReadingState, fills the header,
 * and then either scrolls, trims the list, or starts a resume lookup. It ends by showing the list
 * or a dialog that closes the screen. The resume lookup builds a LiveData observed by a new type 2
 * instance, whose handler asks whether to continue the last viewed chapter.
 */
package app.ui;

import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.Observer;

import android.widget.TextView;

import en.app.comic.manga.story.anime.R;

import java.util.List;

import app.coroutine.ReadingChapterBlock;
import app.databinding.DetailsBinding;
import model.ApiResultKt;
import model.AnimeItem;
import model.ApiResult;
import model.Chapter;
import model.ChapterData;
import model.ReadingState;
import model.Resource;
import app.task.ScrollRunnable;
import app.util.DialogUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;
import vn.talrolor.hltanime.viewmodel.DetailsPageViewModel;

public final class DetailsObserver implements Observer {
    /**
     * 0 is the follow icon, 1 the chapter list, and any other value the resume prompt.
     */
    public final int type;
    public final DetailsActivity activity;

    public DetailsObserver(DetailsActivity detailsActivity, int type) {
        this.type = type;
        this.activity = detailsActivity;
    }

    @Override
    public final void onChanged(Object data) {
        DetailsActivity detailsActivity = this.activity;
        switch (type) {
            case 0:
                Integer followState = (Integer) data;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                ((AppCompatImageView) detailsActivity.getCachedView(R.id.ivFollow)).setImageResource((followState != null && followState.intValue() != 0) ? R.drawable.ic_icons8_add_bookmark_selec : R.drawable.ic_icons8_add_bookmark_unse);
                return;
            case 1:
                ApiResult apiResult = (ApiResult) data;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(apiResult, "result");
                // A failed result shows a retry alert; a success whose resource or data is null
                // does nothing, leaving the progress overlay visible.
                if (ApiResultKt.isSuccess(apiResult)) {
                    Resource resource = (Resource) ApiResultKt.getData(apiResult);
                    ChapterData chapterData = resource != null ? (ChapterData) resource.data : null;
                    if (chapterData != null) {
                        // Response chapters are passed to addChapters first; the branches below
                        // may still clear and rebuild the list.
                        detailsActivity.currentList.addChapters(chapterData.chapters);
                        AnimeItem currentAnime = detailsActivity.currentList.anime;
                        if (currentAnime != null) {
                            AnimeItem responseAnime = chapterData.anime;
                            String des = responseAnime != null ? responseAnime.getDes() : null;
                            if (des == null) {
                                des = "";
                            }
                            currentAnime.setDes(des);
                        }
                        ChapterData currentList = detailsActivity.currentList;
                        AnimeItem responseAnime = chapterData.anime;
                        String href = responseAnime != null ? responseAnime.getHref() : null;
                        if (href == null) {
                            href = "";
                        }
                        currentList.href = href;
                        List<Chapter> chapters = chapterData.chapters;
                        Intrinsics.checkNotNullParameter(chapters, "listChapter");
                        // ReadingState here points at the response's own list, not at
                        // currentList.chapters.
                        ReadingState.chapters = chapters;
                        TextView textView = ((DetailsBinding) detailsActivity.getBinding()).headerBinding.keyText;
                        AnimeItem describedAnime = chapterData.anime;
                        // The header gets the raw description, which may be null, while the stored
                        // anime gets an empty-string fallback.
                        textView.setText(describedAnime != null ? describedAnime.getDes() : null);
                        detailsActivity.hideProgress();
                        // The scroll path runs when chapters are not yet flagged loaded and a
                        // scroll is pending; it resets the scroll and posts ScrollRunnable 1000 ms
                        // later on this thread's looper.
                        if (!AppFlags.chaptersLoaded && AppFlags.scrollPending) {
                            ((DetailsBinding) detailsActivity.getBinding()).detailsRecyclerView.scrollTo(0, 0);
                            new Handler().postDelayed(new ScrollRunnable(detailsActivity), 1000);
                        } else if (!AppFlags.reloadEnabled) {
                            // Without reload the list holds only the response's last chapter, not
                            // the chapters appended above.
                            detailsActivity.currentList.chapters.clear();
                            // For 5 response chapters subList(4, 5) keeps only the fifth; with 0
                            // or 1 chapters the response list is added unchanged.
                            if (chapterData.chapters.size() > 1) {
                                int size = chapterData.chapters.size();
                                detailsActivity.currentList.addChapters(chapterData.chapters.subList(size - 1, size));
                            } else {
                                detailsActivity.currentList.addChapters(chapterData.chapters);
                            }
                            List<Chapter> currentChapters = detailsActivity.currentList.chapters;
                            Intrinsics.checkNotNullParameter(currentChapters, "listChapter");
                            // In this path ReadingState is repointed to the trimmed
                            // currentList.chapters.
                            ReadingState.chapters = currentChapters;
                        } else {
                            AnimeItem listAnime = detailsActivity.currentList.anime;
                            String title = listAnime != null ? listAnime.getTitle() : null;
                            if (title != null) {
                                DetailsPageViewModel model = detailsActivity.getViewModel();
                                // The builder's 5000 ms timeout keeps the block running for five
                                // seconds after the last observer goes inactive; each emission
                                // reaching this path builds and observes a new LiveData.
                                CoroutineLiveDataKt.<String>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new ReadingChapterBlock(model, title).run(scope, continuation)).observe(detailsActivity, new DetailsObserver(detailsActivity, 2));
                            }
                        }
                        // Checked after whichever branch ran; an empty list shows a dialog whose
                        // OK button finishes the activity through DialogClickListener type 0.
                        if (detailsActivity.currentList.chapters.isEmpty()) {
                            DialogClickListener dialogClickListener = new DialogClickListener(detailsActivity);
                            AlertDialog.Builder builder = new AlertDialog.Builder(detailsActivity);
                            builder.setMessage("Stories Updating");
                            String okText = detailsActivity.getString(R.string.ok);
                            builder.setPositiveButton(okText, dialogClickListener);
                            builder.create().show();
                        } else {
                            detailsActivity.getAdapter().submitList(detailsActivity.currentList.chapters);
                        }
                    }
                } else {
                    DialogUtils.showAlert(detailsActivity, "Network lag, please try again, Thank you!!", new NetworkErrorCallback(detailsActivity));
                }
                return;
            default:
                String chapterTitle = (String) data;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // A null title or the value "-1" shows no prompt.
                if (chapterTitle != null && !Intrinsics.areEqual(chapterTitle, "-1")) {
                    String message = "you are viewing: " + chapterTitle + " do you want to continue?";
                    // One listener instance serves both buttons; it tells them apart by the button
                    // constant it receives.
                    ChapterDialogListener chapterDialogListener = new ChapterDialogListener(detailsActivity, chapterTitle);
                    Intrinsics.checkNotNullParameter(message, "message");
                    AlertDialog.Builder builder = new AlertDialog.Builder(detailsActivity);
                    builder.setMessage(message);
                    String yesText = detailsActivity.getString(R.string.yes);
                    builder.setPositiveButton(yesText, chapterDialogListener);
                    String noText = detailsActivity.getString(R.string.no);
                    builder.setNegativeButton(noText, chapterDialogListener);
                    builder.create().show();
                    return;
                }
                return;
        }
    }
}
