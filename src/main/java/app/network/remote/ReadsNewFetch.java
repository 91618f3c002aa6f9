/*
 * Coroutine body that builds a Pager for one path and returns it as LiveData without suspending.
 * Its sources are TasksRemoteDataSource.ReadsNewPagingSource objects, which ReadsNewFetchBody
 * creates fresh for each load. create and invoke each build a new instance holding the same data
 * source and path.
 */
package app.network.remote;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of TasksRemoteDataSource.getReadsNew.
 */
@DebugMetadata(
        c = "vn.talrolor.reader.data.remote.TasksRemoteDataSource$getReadsNew$2",
        f = "TasksRemoteDataSource.kt",
        l = {}, m = "invokeSuspend"
)
public final class ReadsNewFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TasksRemoteDataSource remoteSource;
    public final String path;

    public ReadsNewFetch(TasksRemoteDataSource tasksRemoteDataSource, String path, Continuation<? super ReadsNewFetch> completion) {
        // Arity 2 matches Function2, which receives a coroutine scope and a continuation.
        super(2, (Continuation) completion);
        this.remoteSource = tasksRemoteDataSource;
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ReadsNewFetch(this.remoteSource, this.path, (Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return new ReadsNewFetch(this.remoteSource, this.path, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // Unlike the other document fetches, this passes 3 instead of 8 as the first PagingConfig
        // argument.
        Pager pager = new Pager(new PagingConfig(3, 3, false),
                new ReadsNewFetchBody(this.remoteSource, this.path));
        // Page size 3 with prefetch distance 3 requests the next page once access comes within
        // three items of the loaded end; with placeholders off, unloaded items are not counted.
        return PagingLiveData.getLiveData(pager);
    }
}
