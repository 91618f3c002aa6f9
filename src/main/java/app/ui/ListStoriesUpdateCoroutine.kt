/*
 * Suspends while the list-stories adapter takes in the PagingData of ListItem supplied at
 * construction.
 */
package app.ui

import model.ListItem
import vn.talrolor.hltanime.ui.activity.ListStoriesActivity
import androidx.paging.PagingData

class ListStoriesUpdateCoroutine(
    private val activity: ListStoriesActivity,
    private val items: PagingData<ListItem>
) {
    suspend fun run() {
        activity.adapter.submitData(items)
    }
}
