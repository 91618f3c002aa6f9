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

/**
 * One observer for three LiveData streams on DetailsActivity. Type 0 gets the follow value, type 1
 * the chapter result, and any other type the title of the chapter being read.
 */
public final class DetailsObserver implements Observer {
    public final int type;
    public final DetailsActivity activity;

    public DetailsObserver(DetailsActivity detailsActivity, int i) {
        this.type = i;
        this.activity = detailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        DetailsActivity detailsActivity = this.activity;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                // null and 0 show the unselected bookmark; any other number shows the selected
                // one.
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                ((AppCompatImageView) detailsActivity.getCachedView(R.id.ivFollow)).setImageResource((num != null && num.intValue() != 0) ? R.drawable.ic_icons8_add_bookmark_selec : R.drawable.ic_icons8_add_bookmark_unse);
                return;
            case 1:
                ApiResult apiResult = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(apiResult, "result");
                // A success without ChapterData changes nothing, and the progress overlay stays
                // up.
                if (ApiResultKt.isSuccess(apiResult)) {
                    Resource resource = (Resource) ApiResultKt.getData(apiResult);
                    ChapterData chapterData = resource != null ? (ChapterData) resource.data : null;
                    if (chapterData != null) {
                        // Chapters are appended to currentList rather than replacing it.
                        detailsActivity.currentList.addChapters(chapterData.chapters);
                        AnimeItem animeItem = detailsActivity.currentList.anime;
                        if (animeItem != null) {
                            AnimeItem animeItem2 = chapterData.anime;
                            String des = animeItem2 != null ? animeItem2.getDes() : null;
                            if (des == null) {
                                des = "";
                            }
                            animeItem.setDes(des);
                        }
                        ChapterData chapterData2 = detailsActivity.currentList;
                        AnimeItem animeItem3 = chapterData.anime;
                        String href = animeItem3 != null ? animeItem3.getHref() : null;
                        if (href == null) {
                            href = "";
                        }
                        // href is overwritten on every result, with "" when the response has no
                        // anime.
                        chapterData2.href = href;
                        ReadingState readingState = ReadingState.INSTANCE;
                        List<Chapter> list = chapterData.chapters;
                        Intrinsics.checkNotNullParameter(list, "listChapter");
                        // ReadingState holds the response list here. The reloadEnabled branch
                        // below may replace it with currentList.chapters.
                        ReadingState.chapters = list;
                        TextView textView = ((DetailsBinding) detailsActivity.getBinding()).headerBinding.keyText;
                        AnimeItem animeItem4 = chapterData.anime;
                        textView.setText(animeItem4 != null ? animeItem4.getDes() : null);
                        detailsActivity.hideProgress();
                        // Branch order matters: a pending scroll before chapters are loaded wins
                        // over the reload switch. The list jumps to the top first, and
                        // ScrollRunnable runs after 1000 ms.
                        if (!AppFlags.chaptersLoaded && AppFlags.scrollPending) {
                            ((DetailsBinding) detailsActivity.getBinding()).detailsRecyclerView.scrollTo(0, 0);
                            new Handler().postDelayed(new ScrollRunnable(detailsActivity), 1000);
                        } else if (!AppFlags.reloadEnabled) {
                            // Without reload the list holds only the response's last chapter, not
                            // the chapters appended above.
                            detailsActivity.currentList.chapters.clear();
                            if (chapterData.chapters.size() > 1) {
                                int size = chapterData.chapters.size();
                                detailsActivity.currentList.addChapters(chapterData.chapters.subList(size - 1, size));
                            } else {
                                detailsActivity.currentList.addChapters(chapterData.chapters);
                            }
                            List<Chapter> list2 = detailsActivity.currentList.chapters;
                            Intrinsics.checkNotNullParameter(list2, "listChapter");
                            ReadingState.chapters = list2;
                        } else {
                            // With reload enabled, the reading chapter is looked up by anime title
                            // and answered by a type 2 observer on this activity. A missing title
                            // skips the lookup.
                            AnimeItem animeItem5 = detailsActivity.currentList.anime;
                            String title = animeItem5 != null ? animeItem5.getTitle() : null;
                            if (title != null) {
                                DetailsPageViewModel model = detailsActivity.getViewModel();
                                CoroutineLiveDataKt.<String>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> new ReadingChapterBlock(model, title).run(scope, continuation)).observe(detailsActivity, new DetailsObserver(detailsActivity, 2));
                            }
                        }
                        // If the merged list is empty, a dialog appears whose OK button finishes
                        // the activity through DialogClickListener type 0. Otherwise the adapter
                        // shows currentList.chapters.
                        if (detailsActivity.currentList.chapters.isEmpty()) {
                            DialogClickListener dialogClickListener = new DialogClickListener(detailsActivity);
                            AlertDialog.Builder builder = new AlertDialog.Builder(detailsActivity);
                            builder.setMessage("Stories Updating");
                            String string = detailsActivity.getString(R.string.ok);
                            builder.setPositiveButton(string, dialogClickListener);
                            builder.create().show();
                        } else {
                            detailsActivity.getAdapter().submitList(detailsActivity.currentList.chapters);
                        }
                    }
                } else {
                    // Any non-success result ends in this alert.
                    DialogUtils.showAlert(detailsActivity, "Network lag, please try again, Thank you!!", new NetworkErrorCallback(detailsActivity));
                }
                return;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // null and "-1" both mean no prompt. Otherwise the user is asked whether to resume
                // the named chapter, and both buttons go to ChapterDialogListener.
                if (str != null && !Intrinsics.areEqual((Object) str, (Object) "-1")) {
                    String str2 = "you are viewing: " + str + " do you want to continue?";
                    ChapterDialogListener chapterDialogListener = new ChapterDialogListener(detailsActivity, str);
                    Intrinsics.checkNotNullParameter(str2, "message");
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(detailsActivity);
                    builder2.setMessage(str2);
                    String string2 = detailsActivity.getString(R.string.yes);
                    builder2.setPositiveButton(string2, chapterDialogListener);
                    String string3 = detailsActivity.getString(R.string.no);
                    builder2.setNegativeButton(string3, chapterDialogListener);
                    builder2.create().show();
                    return;
                }
                return;
        }
    }
}
