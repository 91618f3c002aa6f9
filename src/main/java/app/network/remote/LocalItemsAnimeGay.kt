/*
 * Returns localTask.getItemsAnimeGay's result directly, with no dispatcher switch or filtering.
 */
package app.network.remote

suspend fun TasksRemoteDataSource.localItemsAnimeGay() = localTask.getItemsAnimeGay()
