/*
 * Completes a suspended detail request when a Firebase read succeeds. The snapshot is deserialized
 * through DetailType, and the waiting continuation is resumed once with an ApiResult.Success
 * wrapping a Resource of ChapterData. Both branches report success, and only the contents show
 * whether data was found.
 */
package app.network.remote;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;

import kotlinx.coroutines.CancellableContinuation;

import model.AnimeDetail;
import model.AnimeItem;
import model.ApiResult;
import model.ChapterData;
import model.Resource;

/**
 * Reads the snapshot as an AnimeDetail and resumes the continuation with its
 * description and chapters, or with an empty chapter list when it is missing.
 */
public final class DetailCallback<TResult> implements OnSuccessListener {
    public final CancellableContinuation<ApiResult<Resource<ChapterData>>> continuation;

    @Override
    public final void onSuccess(Object result) {
        DataSnapshot snapshot = (DataSnapshot) result;
        // getValue yields null when the node holds no data, and that null selects the fallback
        // below.
        AnimeDetail detail = snapshot.getValue(new DetailType());
        if (detail != null) {
            AnimeItem anime = new AnimeItem();
            anime.setDes(detail.getDes());
            // Only the description is copied onto a fresh AnimeItem; the third argument is null
            // here but an empty string in the fallback.
            ChapterData data = new ChapterData(anime, detail.getListChapter(), null);
            ApiResult.Success success = new ApiResult.Success(new Resource(data));
            continuation.resumeWith(success);
            return;
        }
        ChapterData data = new ChapterData(null, new ArrayList(), "");
        ApiResult.Success empty = new ApiResult.Success(new Resource(data));
        this.continuation.resumeWith(empty);
    }

    public DetailCallback(CancellableContinuation<? super ApiResult<Resource<ChapterData>>> continuation) {
        super();
        // Unchecked cast that drops the wildcard so the field can take resumeWith calls.
        this.continuation = (CancellableContinuation<ApiResult<Resource<ChapterData>>>) (CancellableContinuation) continuation;
    }
}
