/*
 * Retrofit API that fetches the first results page of a site search, suspending through the
 * Continuation.
 */
package app.network.remote;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import model.AnimeItem;

public interface MangaService {

    /**
     * The path is relative to the base URL; Retrofit omits any query parameter passed as null.
     */
    @GET("page/1")
    Object fetchPage(@Query("s") String search,
                     @Query("post_type") String postType,
                     @Query("m_orderby") String sort,
                     Continuation<? super List<AnimeItem>> continuation);
}
