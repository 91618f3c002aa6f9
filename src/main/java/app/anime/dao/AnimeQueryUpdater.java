/*
 * Coroutine block run by TaskLocalDataSourceImpl.updateQuery that writes an item's read flag, time
 * and last chapter for its href through dao.updateReadState. Unlike AnimeUpdater, it sends only
 * those four values rather than the whole item. create clones it with the same item, and
 * invokeSuspend runs once without suspending.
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

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$updateQuery$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeQueryUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AnimeItem item;
    public final TaskLocalDataSourceImpl outer;

    public AnimeQueryUpdater(AnimeItem animeItem, TaskLocalDataSourceImpl taskLocalDataSourceImpl, Continuation<? super AnimeQueryUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.item = animeItem;
        this.outer = taskLocalDataSourceImpl;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnimeQueryUpdater(this.item, this.outer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AnimeQueryUpdater) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Items with an empty title are skipped. For a title "x" the update runs; for "" nothing
        // is written and Unit is still returned. A null title would throw here.
        if (this.item.getTitle().length() > 0) {
            this.outer.dao.updateReadState(this.item.isRead(), this.item.getHref(), this.item.getTime(), this.item.getLastChapter());
        }
        return Unit.INSTANCE;
    }
}
