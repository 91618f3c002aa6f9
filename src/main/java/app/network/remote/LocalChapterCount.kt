package app.network.remote

/**
 * Returns localTask's count for this href without any network access.
 */
suspend fun TasksRemoteDataSource.localChapterCount(href: String) = localTask.getChapterCount(href)
