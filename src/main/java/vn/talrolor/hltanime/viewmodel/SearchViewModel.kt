/*
 * Runs a search for each value of a saved query and exposes the unwrapped list, which may be null.
 * The query starts at DEFAULT_QUERY when nothing was saved under CURRENT_QUERY.
 */
package vn.talrolor.hltanime.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import model.AnimeItem
import app.network.remote.TasksRemoteDataSource
import model.unwrap

class SearchViewModel   constructor(private val repository: TasksRemoteDataSource, state: SavedStateHandle) :
    ViewModel() {

    val currentQuery = state.getLiveData(CURRENT_QUERY, DEFAULT_QUERY)

    @JvmField
    val searchResults = currentQuery.switchMap { queryString ->
        liveData {
            val animeItem: List<AnimeItem>? =
                repository.getDataSearch(queryString).unwrap()
            emit(animeItem)
        }
    }

    companion object {
        private const val CURRENT_QUERY = "CURRENT_QUERY"
        private const val DEFAULT_QUERY = "The Prime Immortal Magic"
    }
}
