package app.network.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new TasksRemoteDataSource.HomeAnimePagingSource for the path on every call.
 */
public final class HomeDocumentFetchBody extends Lambda implements Function0 {
    public final String path;
    public final TasksRemoteDataSource remoteSource;

    @Override
    public Object invoke() {
        // A new source is built on every call to invoke and is never shared between loads.
        return this.remoteSource.new HomeAnimePagingSource(this.path);
    }

    public HomeDocumentFetchBody(TasksRemoteDataSource tasksRemoteDataSource, String path) {
        super(0);
        this.remoteSource = tasksRemoteDataSource;
        this.path = path;
    }
}
