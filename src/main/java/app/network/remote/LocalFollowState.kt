/*
 * Passes the AnimeItem straight to localTask.observeFollowState and returns its result.
 */
package app.network.remote

import model.AnimeItem

suspend fun TasksRemoteDataSource.localFollowState(item: AnimeItem) = localTask.observeFollowState(item)
