package app.network.remote

/**
 * Returns localTask's count for this type without any network access.
 */
suspend fun TasksRemoteDataSource.localChapterCount(type: String) = localTask.getChapterCount(type)
