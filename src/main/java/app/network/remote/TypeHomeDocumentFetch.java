package app.network.remote;

import z0.y0_2;
import z0.z0_2;

/**
 * Coroutine body of TasksRemoteDataSource.getDocumentTypeHome.
 */
@s9.e_2(
        c = "vn.talrolor.reader.data.remote.TasksRemoteDataSource$getDocumentTypeHome$2",
        f = "TasksRemoteDataSource.kt",
        l = {}, m = "invokeSuspend"
)
public final class TypeHomeDocumentFetch extends s9.h_2 implements w9.p_2 {
    public final TasksRemoteDataSource remoteSource;
    public final String path;

    public TypeHomeDocumentFetch(TasksRemoteDataSource tasksRemoteDataSource, String path, q9.d_2<? super TypeHomeDocumentFetch> completion) {
        super(2, (q9.d_2) completion);
        this.remoteSource = tasksRemoteDataSource;
        this.path = path;
    }

    @Override
    public final q9.d_2<n9.l_2> create(Object obj, q9.d_2<?> completion) {
        // create and invoke both build a new instance, so one instance never serves two runs.
        return (q9.d_2<n9.l_2>) (q9.d_2) new TypeHomeDocumentFetch(this.remoteSource, this.path, (q9.d_2) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return new TypeHomeDocumentFetch(this.remoteSource, this.path, (q9.d_2) completion).invokeSuspend(n9.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f.l_2.i(obj);
        // The body does not run here. TypeHomeDocumentFetchBody supplies a new TypeHomeSource for
        // each load.
        y0_2 data = new y0_2(new z0_2(8, 0, false, 0, 0, 0, 58),
                null, null, new TypeHomeDocumentFetchBody(this.remoteSource, this.path), 6);
        return f.i_2.c(data);
    }
}
