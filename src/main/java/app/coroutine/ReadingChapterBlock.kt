package app.coroutine

import androidx.lifecycle.LiveDataScope
import vn.talrolor.hltanime.viewmodel.DetailsPageViewModel

/**
 * Emits the title of the chapter being read of the manga with this title; "-1" when there is none.
 */
class ReadingChapterBlock(private val viewModel: DetailsPageViewModel, private val title: String) {
    suspend fun run(scope: LiveDataScope<String>) {
        scope.emit(viewModel.repository.getCurrentChapterUserReading(title) ?: "-1")
    }
}
