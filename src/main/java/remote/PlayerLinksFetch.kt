package remote

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import app.network.remote.TasksRemoteDataSource
import model.ReadsItem

/**
 * The reader's pages from the database (ListLinkPlalyer) instead of the site: like ReadsNewFetch, a
 * Pager of 3 whose source, ReadsNewFirebasePagingSource, walks the chapters by title.
 */
@Suppress("FunctionName")
fun PlayerLinksFetch(repository: TasksRemoteDataSource, titleAnime: String, titleChapter: String): LiveData<PagingData<ReadsItem>> =
    Pager(PagingConfig(3, 3, false)) { repository.ReadsNewFirebasePagingSource(titleAnime, titleChapter) }.liveData
