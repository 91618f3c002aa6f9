/*
 * Shows one new-chapter event as a single-item PagingData in the home adapter; a null item submits
 * nothing and leaves the current data in place.
 */
package app.ui.fragment

import app.adapter.HomeAdapter
import model.NewChapterEvent
import androidx.paging.PagingData

class MainFragmentSingleItemCoroutine(private val item: NewChapterEvent?, private val adapter: HomeAdapter) {
    suspend fun collect() {
        if (item != null)
            adapter.submitData(PagingData.from(ArrayList<NewChapterEvent>().apply {
                add(item)
            }))
    }
}
