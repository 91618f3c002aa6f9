/*
 * Coroutine block behind TaskLocalDataSourceImpl.observeAnimeList that gets a LiveData list from
 * dao.observeRead() on the injected dispatcher. Only getting the LiveData happens on that
 * dispatcher; the block returns it at once, and later values reach whoever observes it. invoke
 * clones the block through create and runs invokeSuspend a single time.
 */
package app.anime.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.AnimeItem;

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$observerItemAnime$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LiveData<List<AnimeItem>>>, Object> {
    public final TaskLocalDataSourceImpl outer;

    public AnimeObserver(TaskLocalDataSourceImpl taskLocalDataSourceImpl, Continuation<? super AnimeObserver> continuation) {
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnimeObserver(this.outer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super LiveData<List<AnimeItem>>> continuation) {
        return ((AnimeObserver) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Returned without being observed, so no lifecycle owner is needed here.
        return this.outer.dao.observeRead();
    }
}
