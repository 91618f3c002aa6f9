/*
 * Exposes paged story lists for a free-text query. Each query posted to queryText builds a new
 * paged stream from the remote data source.
 */
package vn.talrolor.hltanime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.withContext
import model.ListItem
import app.network.remote.TasksRemoteDataSource

class ListStoriesViewModel(
    repository: TasksRemoteDataSource,
    state: SavedStateHandle
) : ViewModel() {

    /**
     * Starts with no value, so pagedStories emits nothing until a query is posted.
     */
    val queryText = MutableLiveData<String>()
    /**
     * When the query changes, switchMap drops the previous builder, and only the newest query's
     * pages reach observers.
     */
    val pagedStories = queryText.switchMap { queryString ->
        liveData {
            val newResult: LiveData<PagingData<ListItem>> =
                withContext(repository.dispatcher) {
                    repository.getDocumentFromPage2(queryString)
                }
            emitSource(newResult.cachedIn(viewModelScope))
        }
    }
}
