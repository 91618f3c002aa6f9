package vn.talrolor.hltanime.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.network.remote.TasksRemoteDataSource

/** Hands ActivityCrawRecycleView's crawl results to the local database through its repository. */
class CrawlerViewModel(val repository: TasksRemoteDataSource, state: SavedStateHandle, context: Context) : ViewModel()
