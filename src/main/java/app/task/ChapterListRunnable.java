package app.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import en.app.comic.manga.story.anime.R;
import vn.talrolor.hltanime.ui.activity.MainActivity;

/**
 * Runs after the read list was submitted to the recently-read strip: the strip shows only when
 * something was read, and it starts at its first (newest) item.
 */
public final class ChapterListRunnable implements Runnable {
    public final List list;
    public final MainActivity activity;

    public ChapterListRunnable(List list, MainActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public void run() {
        int visibility = list.isEmpty() ? View.GONE : View.VISIBLE;
        activity.findCachedViewById(R.id.tvTileAnimeViewed).setVisibility(visibility);
        activity.findCachedViewById(R.id.tvViewMore).setVisibility(visibility);
        RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(R.id.recycler_view_readed);
        recyclerView.setVisibility(visibility);
        recyclerView.scrollToPosition(0);
    }
}
