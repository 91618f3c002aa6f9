/*
 * Delegates straight to localTask for the follow list, without switching dispatcher.
 */
package app.network.remote

suspend fun TasksRemoteDataSource.localAnimeFollowList() = localTask.getAnimeFollowList()
