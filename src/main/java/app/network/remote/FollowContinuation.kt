package app.network.remote

import pb.AnimeItem

/**
 * Returns localTask's follow result for this item, unchanged.
 */
suspend fun TasksRemoteDataSource.followContinuation(item: AnimeItem) = localTask.getFollow(item)
