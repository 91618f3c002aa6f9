/*
 * Coroutine block behind TaskLocalDataSourceImpl.observeFollowState that asks
 * dao.observeFollowByHref for a LiveData of Integer keyed by the item's href. Only the href of the
 * captured item is used; its other fields are ignored. invoke clones the block through create and
 * runs invokeSuspend once, which returns the LiveData immediately.
 */
package app.anime.dao;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.AnimeItem;

@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$getFollow$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class FollowLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LiveData<Integer>>, Object> {
    // Only getHref() is read, and only when the block runs, not at construction, so a null item
    // fails at run time.
    public final AnimeItem item;
    public final TaskLocalDataSourceImpl outer;

    public FollowLoader(TaskLocalDataSourceImpl taskLocalDataSourceImpl, AnimeItem animeItem, Continuation<? super FollowLoader> continuation) {
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
        this.item = animeItem;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FollowLoader(this.outer, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super LiveData<Integer>> continuation) {
        return ((FollowLoader) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.outer.dao.observeFollowByHref(this.item.getHref());
    }
}
