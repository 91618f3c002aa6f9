/*
 * Supplies the home screen's LiveData streams from a remote data source, its local store and a
 * Firebase node. The paged story stream rebuilds whenever the saved query changes. Every other
 * stream is a liveData builder that runs when it first gains an active observer. The Firebase read
 * is turned into a suspend call, so its result can be emitted like the others.
 */
package vn.talrolor.hltanime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.AnimeItem
import model.ApiResult
import model.ListItem
import model.NewChapterEvent
import model.Resource
import repository.AnimeItemsListener
import app.network.remote.TasksRemoteDataSource

class HomePageViewModel(
    private val repository: TasksRemoteDataSource,
    state: SavedStateHandle
) : ViewModel() {
    /**
     * Backed by SavedStateHandle, so the query survives process recreation; the empty-string
     * default means the paged stream loads once with "" before any query is set.
     */
    private val currentQueryNew = state.getLiveData<String>("CURRENT_QUERY", "")
    private val currentQueryAnimeNew = state.getLiveData<String>("CURRENT_QUERY_ANIME_NEW", "")
    @JvmField
    val pagedStories: LiveData<PagingData<ListItem>> = currentQueryNew.switchMap { queryString ->
        // Get the result of the search
        liveData {
            // Building the paging source runs on the repository's dispatcher, keeping that work
            // off the main thread.
            val newResult: LiveData<PagingData<ListItem>> =
                withContext(repository.dispatcher) {
                    repository.getDocumentHome(queryString)
                }
            // cachedIn keeps loaded pages in viewModelScope, so observers that re-subscribe after
            // a configuration change get the cached pages instead of a fresh load.
            emitSource(newResult.cachedIn(viewModelScope))
        }
    }
    @JvmField
    val animeItems: LiveData<List<AnimeItem>> = liveData {
        emitSource(repository.localTask.observeAnimeList())
    }

    val getItemsAnime: LiveData<List<AnimeItem>> = liveData {
        emitSource(repository.localTask.observeAnimeList())
    }

    val allDbAnimeLocal = liveData {
        // Emits one snapshot of the list and does not update afterwards.
        emit(repository.getAllAnimeList())
    }

    val importantNews: LiveData<ApiResult<Resource<ArrayList<ListItem>>>> = liveData {
        // Emits the repository's wrapped result for a fixed page once.
        val result = repository.getDocument("truyen-hay-nhat.html")
        emit(result)
    }

    @JvmField
    val mostReadSection: LiveData<NewChapterEvent> = liveData {
        // Reads the "AllAnimeApp" node from Firebase and waits for the listener to resume with the items
        val items = suspendCancellableCoroutine<List<AnimeItem>> { continuation ->
            FirebaseDatabase.getInstance().reference.child("AllAnimeApp").get()
                .addOnCompleteListener(AnimeItemsListener(continuation))
        }
        emit(
            NewChapterEvent(
                "\u2726 Truy\u1ec7n \u0111\u1ecdc nhi\u1ec1u nh\u1ea5t",
                items.filter {
                    it.title.equals("The Prime Immortal Magic", true)
                }
            )
        )
    }

}
