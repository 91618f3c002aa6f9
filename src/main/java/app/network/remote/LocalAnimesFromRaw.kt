package app.network.remote

/**
 * Unlike saveDataDbContinuation, this read is not moved onto dispatcher.
 */
suspend fun TasksRemoteDataSource.dataFromFileContinuation() = localTask.loadAnimesFromRaw()
