/*
 * Button handler for the dialog that offers to resume a chapter on DetailsActivity. On the
 * positive button it looks up the chapter whose title equals the stored chapterTitle in the
 * activity's currentList, stamps it with the anime's title and opens ReadsNewActivity through the
 * activity's resultLauncher. On the negative button it only dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Iterator;

import model.AnimeItem;
import model.Chapter;
import kotlin.jvm.internal.Intrinsics;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;
import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;

/**
 * Serves both buttons of the resume prompt, DialogInterface.BUTTON_POSITIVE and
 * BUTTON_NEGATIVE; any other value does nothing.
 */
public final class ChapterDialogListener implements DialogInterface.OnClickListener {
    public final DetailsActivity activity;
    /**
     * The title shown in the prompt; it must equal a chapter title in currentList exactly for the
     * positive button to open anything.
     */
    public final String chapterTitle;

    public ChapterDialogListener(DetailsActivity activity, String chapterTitle) {
        this.activity = activity;
        this.chapterTitle = chapterTitle;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailsActivity detailsActivity = this.activity;
        String chapterTitle = this.chapterTitle;
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Intrinsics.checkNotNullExpressionValue(chapterTitle, "chapterReading");
                Chapter currentChapter = getChapter(detailsActivity, chapterTitle);
                // When no chapter matches, the positive button opens nothing.
                if (currentChapter != null) {
                    AnimeItem animeItem = detailsActivity.currentList.anime;
                    // A missing anime or title is stored as an empty string rather than null.
                    String title = animeItem != null ? animeItem.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    currentChapter.setTitleAnnime(title);
                    Intent intent = new Intent(detailsActivity, ReadsNewActivity.class);
                    intent.putExtra("javaClass", currentChapter);
                    // Launched through the activity's resultLauncher rather than startActivity, so
                    // DetailsActivity receives the reader's result.
                    detailsActivity.resultLauncher.launch(intent, null);
                }
            }
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Nullable
    private final Chapter getChapter(DetailsActivity detailsActivity, String chapterTitle) {
        Chapter chapter;
        Iterator<Chapter> iterator = detailsActivity.currentList.chapters.iterator();
        while (true) {
            if (iterator.hasNext()) {
                chapter = iterator.next();
                if (Intrinsics.areEqual(chapter.getTitle(), chapterTitle)) {
                    break;
                }
            } else {
                chapter = null;
                break;
            }
        }

        return chapter;
    }
}
