/*
 * Coroutine block behind TaskLocalDataSourceImpl.insertList that passes a whole list to
 * dao.insertIgnoreAll on the data source's dispatcher. invoke clones it through create with the
 * same list reference and runs invokeSuspend. That makes one dao call and returns Unit without
 * suspending.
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

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$insertList$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeListInserter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TaskLocalDataSourceImpl outer;
    // Held by reference and handed to the dao as is; an empty list is passed through as well.
    public final List<AnimeItem> items;

    public AnimeListInserter(TaskLocalDataSourceImpl taskLocalDataSourceImpl, List<AnimeItem> items, Continuation<? super AnimeListInserter> continuation) {
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
        this.items = items;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnimeListInserter(this.outer, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AnimeListInserter) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // One call for the whole list, not one per item.
        this.outer.dao.insertIgnoreAll(this.items);
        return Unit.INSTANCE;
    }
}
