/*
 * Coroutine block run by TaskLocalDataSourceImpl.update that passes a whole AnimeItem to
 * dao.update on the injected dispatcher. Its constructor takes the item first and the data source
 * second, the reverse of most sibling blocks, and create keeps that order. invokeSuspend runs
 * once, never suspends and always yields Unit.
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

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$update$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AnimeUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AnimeItem item;
    public final TaskLocalDataSourceImpl outer;

    public AnimeUpdater(AnimeItem animeItem, TaskLocalDataSourceImpl taskLocalDataSourceImpl, Continuation<? super AnimeUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.item = animeItem;
        this.outer = taskLocalDataSourceImpl;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnimeUpdater(this.item, this.outer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AnimeUpdater) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Blank rows are guarded against here: an item whose title is "" is not written.
        // getTitle() must not be null, or length() throws.
        if (this.item.getTitle().length() > 0) {
            this.outer.dao.update(this.item);
        }
        return Unit.INSTANCE;
    }
}
