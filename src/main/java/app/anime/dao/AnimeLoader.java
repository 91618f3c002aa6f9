/*
 * Coroutine block used by TaskLocalDataSourceImpl.getAnime to look up a single AnimeItem by its
 * href on the injected dispatcher. create rebuilds the block with the same href, and invoke runs
 * it with Unit. invokeSuspend returns whatever dao.getByHref yields, null included, because
 * nothing here checks the value.
 */
package app.anime.dao;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.AnimeItem;

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$getAnime$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super AnimeItem>, Object> {
    // The lookup key; it goes to the dao without trimming or validation.
    public final String href;
    public final TaskLocalDataSourceImpl outer;

    public AnimeLoader(TaskLocalDataSourceImpl taskLocalDataSourceImpl, String href, Continuation<? super AnimeLoader> continuation) {
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
        this.href = href;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnimeLoader(this.outer, this.href, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super AnimeItem> continuation) {
        return ((AnimeLoader) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing here suspends, so this value goes straight back to withContext.
        return this.outer.dao.getByHref(this.href);
    }
}
