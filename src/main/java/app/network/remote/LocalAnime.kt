package app.network.remote

/**
 * Returns whatever localTask.getAnime yields for this href, unchanged.
 */
suspend fun TasksRemoteDataSource.localAnime(href: String) = localTask.getAnime(href)
