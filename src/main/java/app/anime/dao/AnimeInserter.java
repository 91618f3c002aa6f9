/*
 * Coroutine block that writes one AnimeItem through dao.insert on the dispatcher used by
 * TaskLocalDataSourceImpl.insert. The constructor captures the item and the data source, create
 * copies both into a new instance, and invokeSuspend uses them once without suspending.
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

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$insert$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeInserter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AnimeItem item;
    public final TaskLocalDataSourceImpl outer;

    public AnimeInserter(TaskLocalDataSourceImpl taskLocalDataSourceImpl, AnimeItem animeItem, Continuation<? super AnimeInserter> continuation) {
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
        this.item = animeItem;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Keeps the same item, so the clone inserts exactly what the caller passed.
        return (Continuation<Unit>) (Continuation) new AnimeInserter(this.outer, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AnimeInserter) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.outer.dao.insert(this.item);
        // The block's value is Unit whatever dao.insert returns, and the caller in
        // TaskLocalDataSourceImpl also maps a finished result to Unit.
        return Unit.INSTANCE;
    }
}
