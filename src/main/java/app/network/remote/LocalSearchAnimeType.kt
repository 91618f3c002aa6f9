/*
 * Forwards the type string unchanged to localTask.searchAnimeType and returns its result.
 */
package app.network.remote

suspend fun TasksRemoteDataSource.localSearchAnimeType(type: String) = localTask.searchAnimeType(type)
