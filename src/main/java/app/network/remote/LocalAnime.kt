package app.network.remote

/**
 * Returns whatever localTask.getAnime yields for this id, unchanged.
 */
suspend fun TasksRemoteDataSource.localAnime(id: String) = localTask.getAnime(id)
