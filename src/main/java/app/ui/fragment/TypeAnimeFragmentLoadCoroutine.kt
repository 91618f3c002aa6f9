/*
 * Submits the given PagingData to the adapter read from the fragment when collect runs.
 */
package app.ui.fragment

import model.ListItem
import androidx.paging.PagingData

class TypeAnimeFragmentLoadCoroutine(private val fragment: AnimeFullFragment, private val pagingData: PagingData<ListItem>) {
    suspend fun collect() {
        fragment.adapter.submitData(pagingData)
    }
}
