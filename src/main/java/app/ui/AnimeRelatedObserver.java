/*
 * Pushes an emitted list of related items into AnimeReatedActivity. The loading-status text shows
 * only when the list is empty, the list is submitted to the activity's adapter, and then progress
 * is hidden. The kind value picks between two branches that run the same steps, so every kind
 * currently behaves alike.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import en.app.comic.manga.story.anime.R;

import java.util.List;

import vn.talrolor.hltanime.ui.activity.AnimeReatedActivity;

public final class AnimeRelatedObserver implements androidx.lifecycle.Observer {
    public final AnimeReatedActivity activity;
    public final int kind;

    public AnimeRelatedObserver(AnimeReatedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onChanged(Object data) {
        // Kinds other than 1 take this branch, and the code after it handles kind 1 with identical
        // steps, so changing one without the other makes the kinds diverge.
        if (kind != 1) {
            AnimeReatedActivity animeReatedActivity = this.activity;
            // A null list throws at isEmpty. The status text is visible only for an empty list and
            // gone otherwise.
            List list = (List) data;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animeReatedActivity, "this$0");
            ((TextView) animeReatedActivity.findCachedViewById(R.id.tvStatusLoadingAnimeRead)).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            androidx.recyclerview.widget.ListAdapter adapter = animeReatedActivity.adapter;
            if (adapter != null) {
                adapter.submitList(list);
                animeReatedActivity.hideProgress();
                return;
            }
            // Throws when the lateinit adapter was never assigned; the list is not submitted, and
            // hideProgress is skipped.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        AnimeReatedActivity animeReatedActivity = this.activity;
        List list = (List) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animeReatedActivity, "this$0");
        ((TextView) animeReatedActivity.findCachedViewById(R.id.tvStatusLoadingAnimeRead)).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        androidx.recyclerview.widget.ListAdapter adapter = animeReatedActivity.adapter;
        if (adapter != null) {
            adapter.submitList(list);
            animeReatedActivity.hideProgress();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

}
