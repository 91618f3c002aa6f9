/*
 * Coroutine block behind TaskLocalDataSourceImpl.getItemsAnimeReaded that returns the list from
 * dao.getReadItems() on the injected dispatcher. It reads the list once, unlike
 * observeAnimeReaded, which pages through dao.pagedNewAnimeUpdates instead. invoke clones the
 * block through create and calls invokeSuspend with Unit.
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

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$getItemsAnimeReaded$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeReadLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<AnimeItem>>, Object> {
    public final TaskLocalDataSourceImpl outer;

    public AnimeReadLoader(TaskLocalDataSourceImpl taskLocalDataSourceImpl, Continuation<? super AnimeReadLoader> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnimeReadLoader(this.outer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<AnimeItem>> continuation) {
        return ((AnimeReadLoader) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing here suspends, so the list is the block's immediate result.
        return this.outer.dao.getReadItems();
    }
}
