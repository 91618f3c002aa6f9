package app.network.remote

/**
 * Reads the current chapter from localTask, not from the remote source.
 */
suspend fun TasksRemoteDataSource.localCurrentChapter(id: String) = localTask.getCurrentChapterUserReading(id)
