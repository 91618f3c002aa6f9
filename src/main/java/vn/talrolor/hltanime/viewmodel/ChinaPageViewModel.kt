package vn.talrolor.hltanime.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.remote.TasksRemoteDataSource
import kotlinx.coroutines.flow.Flow
import model.AnimeItem

/** NotifyActivity's list: the followed items the sync workers flagged with a new chapter. */
class ChinaPageViewModel(private val repository: TasksRemoteDataSource, state: SavedStateHandle) : ViewModel() {
    @JvmField
    val pagingData: Flow<PagingData<AnimeItem>> = repository.observeAnimeReaded().cachedIn(viewModelScope)
}
