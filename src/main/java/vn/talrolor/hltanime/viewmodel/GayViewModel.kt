/*
 * Gives a category screen a paged stream of anime items cached in viewModelScope, so collectors
 * that resubscribe after a configuration change share the loaded pages. On creation, init builds a
 * liveData that fetches the category's items on the repository dispatcher, keeps at most eight and
 * converts them with ReadingState.toAnimeItems. It also registers the "CURRENT_QUERY" saved-state
 * key with a default category path.
 */
package vn.talrolor.hltanime.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import model.AnimeItem
import model.ReadingState
import app.network.remote.TasksRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class GayViewModel constructor(
    private val repository: TasksRemoteDataSource,
    state: SavedStateHandle,
    context: Context
) : ViewModel() {

    val localLimit: Flow<PagingData<AnimeItem>> =
        repository.localTask.observeAnimeGay().cachedIn(viewModelScope)


    init {
        liveData {
            val items = withContext(repository.dispatcher) {
                repository.getItemsAnimeGay()
            }.let { animeItems ->
                if (animeItems.size > 8) {
                    animeItems.subList(0, 8)
                } else {
                    animeItems
                }
            }

            // The trimmed list passes through ReadingState.toAnimeItems before it is emitted.
            emit(ReadingState.toAnimeItems(animeItems = items))

        }

        /**
         *  - khi lần đầu mở ứng dụng (nếu chưa có input đầu vào)
         */

        state.getLiveData("CURRENT_QUERY", "danh-muc/dam-my/30.html")
    }
}
