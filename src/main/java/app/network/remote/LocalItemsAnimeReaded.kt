/*
 * Returns localTask.getItemsAnimeReaded's result directly, with no dispatcher switch or filtering.
 */
package app.network.remote

suspend fun TasksRemoteDataSource.localItemsAnimeReaded() = localTask.getItemsAnimeReaded()
