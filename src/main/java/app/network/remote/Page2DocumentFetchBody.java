package app.network.remote;

/**
 * Supplies a new TasksRemoteDataSource.Page2Source for the path on every call.
 */
public final class Page2DocumentFetchBody extends x9.k_2 implements w9.a_2 {
    public final String path;
    public final TasksRemoteDataSource remoteSource;

    @Override
    public Object c() {
        // A new source is built on every call to c and is never shared between loads.
        return this.remoteSource.new Page2Source(this.path);
    }

    public Page2DocumentFetchBody(TasksRemoteDataSource tasksRemoteDataSource, String path) {
        super(0);
        this.remoteSource = tasksRemoteDataSource;
        this.path = path;
    }
}
