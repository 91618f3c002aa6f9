package app.network.remote

/**
 * Unlike saveRawDataToDb, this read is not moved onto dispatcher.
 */
suspend fun TasksRemoteDataSource.localAnimesFromRaw() = localTask.loadAnimesFromRaw()
