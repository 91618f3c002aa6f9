package vn.talrolor.hltanime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.withContext
import model.ReadsItem as CrawlerItem
import model.Resource
import remote.PlayerLinksFetch
import app.network.remote.ReadsNewFetch
import app.network.remote.TasksRemoteDataSource
import model.unwrap

class ReadsNewPageViewModel constructor(private val repository: TasksRemoteDataSource, state: SavedStateHandle) :
    ViewModel() {


    /**
     * Stored in saved state under "CURRENT_QUERY", so the query survives process recreation. It
     * starts as an empty string.
     */
    val currentQuery: MutableLiveData<String> = state.getLiveData("CURRENT_QUERY", "")

    val firebaseResults: LiveData<PagingData<CrawlerItem>>
    val readsNewResults: LiveData<PagingData<CrawlerItem>>
    val crawlerResults: LiveData<ArrayList<String>>

    val searchParams = MutableLiveData<Pair<String, String>>()
    init {
        // Nothing is emitted until searchParams is first set. switchMap drops the previous pager
        // whenever a new pair arrives.
        firebaseResults = Transformations.switchMap(searchParams) { word ->
            liveData(){
                // The fetch is built on repository.dispatcher, off the main thread.
                val result = withContext(repository.dispatcher) {
                    PlayerLinksFetch(repository, word.first,word.second)
                }
                emitSource(result)
            }.cachedIn(viewModelScope)
        }
        readsNewResults = Transformations.switchMap(currentQuery) { word ->
            liveData() {
                val result = withContext(repository.dispatcher) {
                    ReadsNewFetch(repository, word)
                }
                emitSource(result)
            }.cachedIn(viewModelScope)
        }
        // Runs its own request for the same currentQuery as readsNewResults. It emits an empty
        // list when the result or its data is null.
        crawlerResults = Transformations.switchMap(currentQuery) { word ->
            liveData {
                val result = ArrayList<String>()
                val listData: Resource<List<CrawlerItem>>? =
                    repository.getReadsNewDocument(word).unwrap()
                // Collects only the links of the crawled items
                listData?.data?.forEach {
                    result.add(it.link)
                }
                emit(result)
            }
        }
    }
}
