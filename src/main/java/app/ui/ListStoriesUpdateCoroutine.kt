package app.ui

import model.ListItem
import vn.talrolor.hltanime.ui.activity.ListStoriesActivity
import z0.a1_2

class ListStoriesUpdateCoroutine(
    private val activity: ListStoriesActivity,
    private val items: a1_2<ListItem>
) {
    /**
     * Hands the stored items to the activity's adapter; nothing is returned.
     */
    suspend fun run() {
        activity.adapter.A(items)
    }
}
