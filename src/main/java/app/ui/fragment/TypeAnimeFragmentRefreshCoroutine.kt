/*
 * Hands the given PagingData to the fragment's adapter through submitData when collect runs.
 */
package app.ui.fragment

import model.ListItem
import androidx.paging.PagingData

class TypeAnimeFragmentRefreshCoroutine(private val fragment: AnimeFullFragment, private val pagingData: PagingData<ListItem>){
    suspend fun collect() {
        fragment.adapter.submitData(pagingData)
    }
}
