/*
 * A view model that keeps the remote data source privately and exposes nothing.
 */
package vn.talrolor.hltanime.viewmodel

import androidx.lifecycle.ViewModel
import app.network.remote.TasksRemoteDataSource

class ChapterViewModel(private val repository: TasksRemoteDataSource) : ViewModel()
