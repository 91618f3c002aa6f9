package app.network.remote

/**
 * Returns localTask's count for this type without any network access.
 */
suspend fun TasksRemoteDataSource.countContinuation(type: String) = localTask.getChapterCount(type)
