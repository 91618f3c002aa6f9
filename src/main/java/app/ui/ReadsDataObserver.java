package app.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import model.Chapter;
import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;

/**
 * Observes the reader's page source; kind is the branch ReadsNewActivity took. Kinds 0 (Firebase
 * links) and 2 (scraped pages) are PagingData for the adapter. Kind 1 is the crawler: the chapter's
 * image links go to ListLinkPlalyer/<manga>/<chapter>, where kind 0 reads them, and the reader
 * closes with RESULT_OK so that DetailsActivity opens the next chapter.
 */
public final class ReadsDataObserver implements Observer {
    public final ReadsNewActivity activity;
    public final int kind;

    public ReadsDataObserver(ReadsNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object data) {
        if (kind != 1) {
            activity.getAdapter().submitData(activity.getLifecycle(), (PagingData) data);
            return;
        }
        List<String> links = (List<String>) data;
        // An empty list means the chapter page gave no images; nothing is written then.
        if (links != null && !links.isEmpty()) {
            Chapter chapter = activity.getChapter();
            FirebaseDatabase.getInstance().getReference().child("ListLinkPlalyer")
                    .child(chapter.getTitleAnnime()).child(chapter.getTitle()).setValue(links);
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
