/*
 * Submits search results to the adapter, then hides the activity's progress, the progress bar and
 * the loading text, and shows the results list.
 */
package app.ui.fragment

import app.adapter.SearchResultAdapter
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseBindingActivity
import en.app.comic.manga.story.anime.R
import model.AnimeItem
import androidx.paging.PagingData

class SearchFragmentCoroutine(private val adapter: SearchResultAdapter, private val pagingData: PagingData<AnimeItem>, private val fragment: SearchFragment) {
    suspend fun collect() {
        adapter.submitData(pagingData)
        (fragment.activity as? BaseBindingActivity<*>)?.hideProgress()
        (fragment.findCachedViewById(R.id.progessBarView) as ProgressBar).visibility = View.GONE
        (fragment.findCachedViewById(R.id.tvStatusLoading) as TextView).visibility = View.GONE
        (fragment.findCachedViewById(R.id.recycler_view_search) as RecyclerView).visibility = View.VISIBLE
    }
}
