/*
 * Reads the crawler adapter's current items and saves them all through the crawler view model's
 * repository, suspending until insertList completes.
 */
package app.ui

import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView
import vn.talrolor.hltanime.viewmodel.CrawlerViewModel

class AddDataToLocalDbCoroutine(
    private val activity: ActivityCrawRecycleView,
) {
    suspend fun run() {
        // The cast throws ClassCastException if the view model value is not a CrawlerViewModel.
        val viewModel = activity.crawlerViewModel.value as CrawlerViewModel
        val adapter = activity.crawlerAdapter
        val items = adapter.items.toList()
        viewModel.repository.insertList(items)
    }
}
