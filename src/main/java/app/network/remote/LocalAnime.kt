package app.network.remote

/**
 * Returns whatever localTask.getAnime yields for this id, unchanged.
 */
suspend fun TasksRemoteDataSource.animeContinuation(id: String) = localTask.getAnime(id)
