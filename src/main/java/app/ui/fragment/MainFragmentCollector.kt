/*
 * Submits one PagingData of list items to the home adapter when collect runs in a coroutine.
 */
package app.ui.fragment

import app.adapter.HomeAdapter
import model.ListItem
import androidx.paging.PagingData

class MainFragmentCollector(private val adapter: HomeAdapter, private val pagingData: PagingData<ListItem>) {
    suspend fun collect() {
        adapter.submitData(pagingData)
    }
}
