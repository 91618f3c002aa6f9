package app.network.remote;

import java.util.ArrayList;

import model.AnimeDetail;
import model.AnimeItem;
import model.ApiResult;
import model.ChapterData;
import model.Resource;

/**
 * Reads the snapshot as an AnimeDetail and resumes the continuation with its
 * description and chapters, or with an empty chapter list when it is missing.
 */
public final class DetailCallback<TResult> implements g5.f_2 {
    public final fa.h_2<ApiResult<Resource<ChapterData>>> continuation;

    @Override
    public final void d(Object obj) {
        p7.b_2 it = (p7.b_2) obj;
        AnimeDetail detail = (AnimeDetail) it.a(new DetailType());
        if (detail != null) {
            AnimeItem anime = new AnimeItem(null, null, null, null, false, null, 0L, null, null, false, false, 2047, null);
            // Only the description is copied. Every other item field keeps its placeholder value.
            anime.setDes(detail.getDes());
            ChapterData data = new ChapterData(anime, detail.getListChapter(), null);
            ApiResult.Success success = new ApiResult.Success(new Resource(data, null, null, 6));
            fa.h_2<ApiResult<Resource<ChapterData>>> first = this.continuation;
            first.resumeWith(success);
            return;
        }
        // A missing detail still resumes with Success, not an error. It carries no item, an empty
        // chapter list and an empty string.
        ChapterData data = new ChapterData(null, new ArrayList(), "");
        ApiResult.Success returnData = new ApiResult.Success(new Resource(data, null, null, 6));
        this.continuation.resumeWith(returnData);
    }

    public DetailCallback(fa.h_2<? super ApiResult<Resource<ChapterData>>> continuation) {
        super();
        this.continuation = (fa.h_2<ApiResult<Resource<ChapterData>>>) (fa.h_2) continuation;
    }
}
