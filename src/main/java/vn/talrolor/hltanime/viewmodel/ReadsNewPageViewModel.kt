/*
 * Turns a saved query and a pair of search parameters into result streams for a reading screen.
 * All of these streams are fetched through one TasksRemoteDataSource. Setting currentQuery drives
 * both readsNewResults and crawlerResults, while setting searchParams drives firebaseResults. Each
 * switchMap drops the stream built for the previous value.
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
import model.ReadsItem
import model.Resource
import remote.PlayerLinksFetch
import app.network.remote.TasksRemoteDataSource
import model.unwrap

class ReadsNewPageViewModel constructor(private val repository: TasksRemoteDataSource, state: SavedStateHandle) :
    ViewModel() {


    /**
     * Kept in the SavedStateHandle under CURRENT_QUERY, so a restored screen resumes with its last
     * query. Each new value refetches both streams that depend on it.
     */
    @JvmField
    val currentQuery: MutableLiveData<String> = state.getLiveData("CURRENT_QUERY", "")

    @JvmField
    val firebaseResults: LiveData<PagingData<ReadsItem>>
    @JvmField
    val readsNewResults: LiveData<PagingData<ReadsItem>>
    @JvmField
    val crawlerResults: LiveData<ArrayList<String>>

    /**
     * Has no initial value and is not saved, so firebaseResults emits nothing until a pair is
     * posted.
     */
    @JvmField
    val searchParams = MutableLiveData<Pair<String, String>>()
    init {
        firebaseResults = searchParams.switchMap { word ->
            liveData(){
                // The fetch runs on the repository's dispatcher. emitSource then forwards whatever
                // the returned paging LiveData emits, and cachedIn keeps those pages in
                // viewModelScope.
                val result = withContext(repository.dispatcher) {
                    PlayerLinksFetch(repository, word.first,word.second)
                }
                emitSource(result)
            }.cachedIn(viewModelScope)
        }
        readsNewResults = currentQuery.switchMap { word ->
            liveData() {
                val result = withContext(repository.dispatcher) {
                    repository.getReadsNew(word)
                }
                emitSource(result)
            }.cachedIn(viewModelScope)
        }
        crawlerResults = currentQuery.switchMap { word ->
            liveData {
                val result = ArrayList<String>()
                val listData: Resource<List<ReadsItem>>? =
                    repository.getReadsNewDocument(word).unwrap()
                // Collects only the links of the crawled items
                listData?.data?.forEach {
                    result.add(it.label)
                }
                // A null unwrap result still emits, as an empty list.
                emit(result)
            }
        }
    }

    /** Stores the chapter now on screen as the one being read in this manga (offered again by the details screen). */
    suspend fun setChapterUserReading(titleHref: String, titleAnime: String) {
        repository.setChapterUserReading(titleAnime, titleHref)
    }
}
