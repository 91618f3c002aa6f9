/*
 * Completes a suspended list read when Firebase reports success. Each direct child of the snapshot
 * is deserialized through MangaItemType, and the continuation is resumed once with the items in
 * child order.
 */
package app.network.remote;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;

import model.AnimeItem;

/**
 * Reads every child of the received snapshot as an AnimeItem and resumes the
 * continuation with the collected items.
 */
public final class MangaListCallback<TResult> implements OnSuccessListener {
    public final CancellableContinuation<List<AnimeItem>> continuation;

    @Override
    public final void onSuccess(Object result) {
        DataSnapshot snapshot = (DataSnapshot) result;
        ArrayList found = new ArrayList();
        for (DataSnapshot child : snapshot.getChildren()) {

            AnimeItem item = child.getValue(new MangaItemType());
            // Children that hold no data deserialize to null and are skipped, so a snapshot
            // without children yields an empty list.
            if (item != null) {
                found.add(item);
            }
        }
        List items = CollectionsKt.toList(found);

        continuation.resumeWith(items);
    }

    public MangaListCallback(CancellableContinuation<? super List<AnimeItem>> continuation) {
        super();
        // Unchecked cast that drops the wildcard so resumeWith can take the list.
        this.continuation = (CancellableContinuation<List<AnimeItem>>) (CancellableContinuation) continuation;
    }
}
