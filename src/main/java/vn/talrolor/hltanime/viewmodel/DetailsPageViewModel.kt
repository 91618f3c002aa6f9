/*
 * Supplies a details screen with an anime's chapter list and follow state, and records reading
 * progress. Setting currentQuery drives repChapters, which loads chapters either through the
 * repository or from a Firebase Realtime Database node, chosen by a global flag. Setting
 * detailsInput drives isFollow. markRead stamps the anime as read, then updates or inserts it
 * depending on the repository's chapter count.
 */
package vn.talrolor.hltanime.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.firebase.database.FirebaseDatabase
import model.AnimeItem
import model.ApiResult
import model.ChapterData
import model.Resource
import repository.ContinuationCompleteListener
import app.network.remote.TasksRemoteDataSource
import app.ui.AppFlags
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Calendar

class DetailsPageViewModel constructor(
    context: Context,
    val repository: TasksRemoteDataSource,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * Backed by SavedStateHandle under "CURRENT_QUERY" with an empty-string default, so the query
     * survives process recreation. Each new value restarts the repChapters load.
     */
    @JvmField
    val currentQuery: MutableLiveData<String> = state.getLiveData("CURRENT_QUERY", "")

    @JvmField
    val repChapters: LiveData<ApiResult<Resource<ChapterData>>> =
        currentQuery.switchMap {
            liveData {
                // AppFlags.chaptersLoaded is read again for every query. When it is set, the
                // coroutine suspends until the Firebase get() on listChapterAnime/<query>
                // completes through ContinuationCompleteListener.
                emit(
                    if (!AppFlags.chaptersLoaded) {
                        /**
                         * - load chapter anime
                         */
                        repository.getDetailsDocument(it)
                    } else {
                        /**
                         * - load chapter truyện
                         */
                        suspendCancellableCoroutine { continuation: CancellableContinuation<ApiResult<Resource<ChapterData>>> ->
                            FirebaseDatabase.getInstance()
                                .reference
                                .child("listChapterAnime")
                                .child(it)
                                .get()
                                .addOnCompleteListener(ContinuationCompleteListener(continuation))
                        }
                    }
                )
            }
        }

    @JvmField
    var detailsInput: MutableLiveData<AnimeItem> = MutableLiveData()

    @JvmField
    val isFollow: LiveData<Int> = detailsInput.switchMap { input ->
        liveData {
            emitSource(
                withContext(repository.dispatcher) {
                    repository.observeFollowState(input)
                }
            )
        }
    }

    fun markRead(chapterData: ChapterData) {
        viewModelScope.launch {
            // Does nothing when anime is null.
            chapterData.anime?.apply {
                // chapters must not be empty, because first() throws on an empty list.
                lastChapter = chapterData.chapters.first().title
                // The count picks update or insert below. For example, a count of 3 calls
                // updateQuery, while a count of 0 inserts the anime as a new record.
                val count = withContext(repository.dispatcher) {
                    repository.getChapterCount(href)
                }
                isRead = true
                // Stored as epoch milliseconds at the moment of marking.
                time = Calendar.getInstance().timeInMillis
                if (count > 0) {
                    repository.updateQuery(this)
                } else {
                    repository.insert(this)
                }
            }
        }
    }

    val queryInput: MutableLiveData<String> = MutableLiveData()

}
