/*
 * Implements LocalDataSource over an AnimeDao and runs its suspend reads and writes on one
 * injected dispatcher. Most suspend methods build a small block object that captures this instance
 * and their arguments, then hand it to BuildersKt.withContext with the caller's continuation. They
 * return either the suspension marker or the result, and a few use inline lambdas for the same
 * purpose. The two paged streams skip the dispatcher and wrap dao paging sources in a Pager.
 * loadAnimesFromRaw instead parses a bundled JSON resource on the caller's thread.
 */
package app.anime.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.Pager;

import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import en.app.comic.manga.story.anime.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import model.AnimeItem;

public final class TaskLocalDataSourceImpl implements LocalDataSource {

    /**
     * Read by the block classes through their outer field, not only by this class's own lambdas.
     */
    public final AnimeDao dao;

    /**
     * Every withContext call here uses this dispatcher; the paging flows do not.
     */
    public final CoroutineDispatcher dispatcher;
    /**
     * Used only to open the raw JSON resource in loadAnimesFromRaw.
     */
    public final Context context;

    public TaskLocalDataSourceImpl(AnimeDao dao, CoroutineDispatcher dispatcher, Context context) {
        this.dao = dao;
        this.dispatcher = dispatcher;
        this.context = context;
    }

    @Override
    public Object insert(AnimeItem animeItem, Continuation<? super Unit> continuation) {
        // withContext either finishes the block now or returns COROUTINE_SUSPENDED and resumes the
        // caller later.
        Object result = BuildersKt.withContext(
                this.dispatcher,
                new AnimeInserter(this, animeItem, null),
                continuation
        );
        // The marker must pass through unchanged so the caller's state machine suspends; any
        // finished value is replaced by Unit, as the signature promises.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object observeFollowState(AnimeItem animeItem, Continuation<? super LiveData<Integer>> continuation) {
        return BuildersKt.withContext(
                this.dispatcher,
                new FollowLoader(this, animeItem, null),
                continuation
        );
    }

    @Override
    public Object getAnimeFollowList(Continuation<? super List<AnimeItem>> continuation) {
        return BuildersKt.withContext(
                this.dispatcher,
                new AllAnimeFollowLoader(this, null),
                continuation
        );
    }

    @Override
    public Object updateQuery(AnimeItem animeItem, Continuation<? super Unit> continuation) {
        // Sends only the read flag, href, time and last chapter, whereas update passes the whole
        // item.
        Object result = BuildersKt.withContext(
                this.dispatcher,
                new AnimeQueryUpdater(animeItem, this, null),
                continuation
        );
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object searchAnimeType(String type, Continuation<? super List<AnimeItem>> continuation) {
        return BuildersKt.withContext(
                this.dispatcher,
                new AnimeTypeSearcher(this, type, null),
                continuation
        );
    }

    @Override
    public Object getAnime(String href, Continuation<? super AnimeItem> continuation) {
        return BuildersKt.withContext(
                this.dispatcher,
                new AnimeLoader(this, href, null),
                continuation
        );
    }

    @Override
    public Object observeAnimeList(Continuation<? super LiveData<List<AnimeItem>>> continuation) {
        return BuildersKt.withContext(
                this.dispatcher,
                new AnimeObserver(this, null),
                continuation
        );
    }

    @Override
    public Object getCurrentChapterUserReading(String title, Continuation<? super String> continuation) {
        return BuildersKt.withContext(
                this.dispatcher,
                new CurrentChapterReadingLoader(this, title, null),
                continuation
        );
    }

    @Override
    public Object insertList(List<AnimeItem> items, Continuation<? super Unit> continuation) {
        // Unlike insert, the list goes to dao.insertIgnoreAll in a single call.
        Object result = BuildersKt.withContext(
                this.dispatcher,
                new AnimeListInserter(this, items, null),
                continuation
        );
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object getAllAnimeList(Continuation<? super List<AnimeItem>> continuation) {
        // The lambda ignores its scope and continuation and calls dao.getAll() directly on the
        // dispatcher; it has no suspension points.
        return BuildersKt.withContext(this.dispatcher, (scope, c) -> dao.getAll(), continuation);
    }

    @Override
    public Object setChapterUserReading(String title, String chapter, Continuation<? super Unit> continuation) {
        // The saver takes title then chapter, while the dao call inside it receives chapter then
        // title.
        Object result = BuildersKt.withContext(
                this.dispatcher,
                new ChapterUserReadingSaver(this, title, chapter, null),
                continuation
        );
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Flow<PagingData<AnimeItem>> observeAnimeGay() {
        // Pager calls invoke each time it needs a PagingSource, such as after invalidation; the
        // factory returns whatever dao.pagedDamMy() gives on that call and caches nothing.
        final class AnimeGayProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return dao.pagedDamMy();
            }

            public AnimeGayProvider() {
                super(0);
            }
        }

        // PagingConfig(14, 14, false) means pages of 14 items, more loading once access comes
        // within 14 items of the loaded edge, and no null placeholders. The initial key is null,
        // so the source starts from its own first page.
        return new Pager<>(
                new PagingConfig(14, 14, false),
                null,
                new AnimeGayProvider()
        ).getFlow();
    }

    @Override
    public Object getItemsAnimeGay(Continuation<? super List<AnimeItem>> continuation) {
        return BuildersKt.withContext(
                this.dispatcher,
                new AnimeGayLoader(this, null),
                continuation
        );
    }

    @Override
    public Flow<PagingData<AnimeItem>> observeAnimeReaded() {
        final class AnimeReadProvider extends Lambda implements Function0 {

            public AnimeReadProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Same factory pattern as observeAnimeGay, but backed by
                // dao.pagedNewAnimeUpdates().
                return dao.pagedNewAnimeUpdates();
            }
        }

        return new Pager<>(
                new PagingConfig(14, 14, false),
                null,
                new AnimeReadProvider()
        ).getFlow();
    }

    @Override
    public Object update(AnimeItem animeItem, Continuation<? super Unit> continuation) {
        AnimeUpdater animeUpdater = new AnimeUpdater(animeItem, this, null);
        Object result = BuildersKt.withContext(dispatcher, animeUpdater, continuation);
        // The suspension marker passes through, and a finished run is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object getItemsAnimeReaded(Continuation<? super List<AnimeItem>> continuation) {
        return BuildersKt.withContext(
                this.dispatcher,
                new AnimeReadLoader(this, null),
                continuation
        );
    }

    @Override
    public Object delete(String href, Continuation<? super Integer> continuation) {
        // The Integer produced by dao.deleteByHref becomes the method's result; nothing here
        // interprets it.
        return BuildersKt.withContext(this.dispatcher, (scope, c) -> dao.deleteByHref(href), continuation);
    }

    @Override
    public Object getChapterCount(String href, Continuation<? super Integer> continuation) {
        // Same lambda form as delete, with the count from dao.countByHref as the result.
        return BuildersKt.withContext(this.dispatcher, (scope, c) -> dao.countByHref(href), continuation);
    }

    @Override
    public Object loadAnimesFromRaw(Continuation<? super List<AnimeItem>> continuation) {
        List<AnimeItem> list;
        try {
            // If the resource id cannot be opened, openRawResource throws, and the catch below
            // turns that into an empty list.
            InputStream rawResource = context.getResources().openRawResource(R.raw.animes);
            Intrinsics.checkNotNullExpressionValue(rawResource, "context.resources.openRawResource(R.raw.animes)");
            // Decoding is fixed to UTF-8 rather than the platform default.
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(rawResource, charset);
            // Closing the reader closes the resource stream, whether the parse succeeds or not.
            try (JsonReader jsonReader = new JsonReader(inputStreamReader)) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // AnimeItemTypeAdapter handles each element, and the list wrapper uses Gson's own
                // collection handling.
                gsonBuilder.registerTypeAdapter(AnimeItem.class, new AnimeItemTypeAdapter());
                // AnimeListTypeToken supplies the full generic type, so Gson builds an ArrayList
                // of AnimeItem rather than untyped maps.
                Object parsed = gsonBuilder.create().fromJson(jsonReader, new AnimeListTypeToken().getType());
                // A null parse result throws NullPointerException here, which the catch also maps
                // to an empty list.
                Intrinsics.checkNotNullExpressionValue(parsed, "{\n            val inputS\u2026 userListType)\n\n        }");
                list = (List) parsed;
            }
        } catch (Exception e) {
            // Any read or parse failure yields an empty list
            list = CollectionsKt.emptyList();
        }
        // Returned directly rather than through the continuation: the method never suspends and
        // does its I/O on the caller's thread.
        return list;
    }
}
