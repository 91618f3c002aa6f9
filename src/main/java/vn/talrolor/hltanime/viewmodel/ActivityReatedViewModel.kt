package vn.talrolor.hltanime.viewmodel

import androidx.lifecycle.ViewModel
import app.network.remote.TasksRemoteDataSource

/** Serves AnimeReatedActivity's viewed and followed lists (config.FetchRelatedCoroutine / FetchFollowCoroutine). */
class ActivityReatedViewModel(val repository: TasksRemoteDataSource) : ViewModel()
