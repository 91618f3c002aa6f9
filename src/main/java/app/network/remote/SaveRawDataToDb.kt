/*
 * Loads raw anime on dispatcher, then inserts it unless null or empty.
 */
package app.network.remote

import kotlinx.coroutines.withContext

suspend fun TasksRemoteDataSource.saveRawDataToDb(){
    val list = withContext(dispatcher) { localTask.loadAnimesFromRaw() }
    if (list != null && list.isNotEmpty())
        localTask.insertList(list)
}
