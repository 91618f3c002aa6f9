/*
 * Derives home-page streams from a genre path kept in saved state. homeResults pages the document
 * for the current path, and typePagingResults reloads a list on each path change. The path starts
 * at DEFAULT_QUERY when nothing was saved. Fetches that use withContext run on the repository's
 * dispatcher.
 */
package vn.talrolor.hltanime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.withContext
import model.AnimeItem
import model.ListItem
import model.ReadingState
import app.network.remote.localSearchAnimeType
import app.network.remote.TasksRemoteDataSource
import model.unwrap

class TypeAnimeViewModel (private val repository: TasksRemoteDataSource, state: SavedStateHandle) :
    ViewModel() {


    /**
     * Restored from the SavedStateHandle; each new value triggers both kept streams and the
     * discarded one.
     */
    val currentQuery: MutableLiveData<String> = state.getLiveData(CURRENT_QUERY,  DEFAULT_QUERY)
    val typePagingResults: LiveData<List<AnimeItem>?>
    @JvmField
    val homeResults: LiveData<PagingData<ListItem>>




    init {
        typePagingResults = currentQuery.switchMap {
            liveData {
                // The search text is fixed, so every path change reruns the same search and
                // re-emits its list.
                val data: List<AnimeItem>? =
                    repository.getDataSearch("The Prime Immortal Magic").unwrap()
                emit(data)
            }
        }
        // The resulting LiveData is not kept
        currentQuery.switchMap { word ->
            liveData {
                // The default genre path is searched as "Romance"
                val queryServer = if (word == DEFAULT_QUERY){
                    "Romance"
                } else{
                    word
                }
                var data = withContext(repository.dispatcher){
                    repository.localSearchAnimeType(queryServer)
                }
                // Keeps at most the first eight results
                if (data.size > 8) {
                    data = data.subList(0, 8)
                }
                emit(ReadingState.toAnimeItems(data))
            }
        }
        homeResults = currentQuery.switchMap { queryString ->
            liveData {
                val result = withContext(repository.dispatcher) {
                    repository.getDocumentTypeHome(queryString)
                }
                // Caching the paging stream in viewModelScope lets a new observer reuse the loaded
                // pages instead of restarting paging for the same path.
                emitSource(result.cachedIn(viewModelScope))
            }


        }
    }

    companion object {
        private const val CURRENT_QUERY = "CURRENT_QUERY"
        private const val DEFAULT_QUERY =  "manga-genre/action/page/"

    }

}
