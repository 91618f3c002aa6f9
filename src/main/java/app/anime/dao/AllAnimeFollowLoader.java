/*
 * Coroutine block that TaskLocalDataSourceImpl.getAnimeFollowList hands to withContext, so the dao
 * read runs on the injected dispatcher. withContext calls invoke, which clones the block through
 * create and then runs invokeSuspend once. That body has no suspension points, so it returns the
 * dao's list directly instead of the suspension marker.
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

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$getAllAnimeFollow$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AllAnimeFollowLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<AnimeItem>>, Object> {
    public final TaskLocalDataSourceImpl outer;

    public AllAnimeFollowLoader(TaskLocalDataSourceImpl taskLocalDataSourceImpl, Continuation<? super AllAnimeFollowLoader> continuation) {
        // The 2 is the arity of Function2: a scope plus the continuation.
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AllAnimeFollowLoader(this.outer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<AnimeItem>> continuation) {
        return ((AllAnimeFollowLoader) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if a failure result is passed in; invoke always passes Unit, so on that
        // path this does nothing.
        ResultKt.throwOnFailure(result);
        return this.outer.dao.getFollowedItems();
    }
}
