/*
 * Coroutine block used by TaskLocalDataSourceImpl.searchAnimeType to fetch items through
 * dao.findByTypeContaining on the injected dispatcher. The search text is captured at construction
 * and copied into a fresh instance by create. invokeSuspend passes it once to the dao and returns
 * the dao's list without suspending.
 */
package app.anime.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.AnimeItem;

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$searchAnimeType$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeTypeSearcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<AnimeItem>>, Object> {
    public final TaskLocalDataSourceImpl outer;
    // Nothing here trims, escapes or adds wildcards; the string reaches the dao as given.
    public final String type;

    public AnimeTypeSearcher(TaskLocalDataSourceImpl taskLocalDataSourceImpl, String type, Continuation<? super AnimeTypeSearcher> continuation) {
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
        this.type = type;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is ignored; only the data source and the type are carried over.
        return (Continuation<Unit>) (Continuation) new AnimeTypeSearcher(this.outer, this.type, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<AnimeItem>> continuation) {
        return ((AnimeTypeSearcher) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.outer.dao.findByTypeContaining(this.type);
    }
}
