package app.coroutine

import model.AnimeItem
import vn.talrolor.hltanime.viewmodel.DetailsPageViewModel

/**
 * The follow button of the details screen: a stored manga switches between followed and not
 * followed; one not stored yet is stored as followed. DetailsPageViewModel.isFollow shows the result.
 */
class FollowAnimeBlock(private val viewModel: DetailsPageViewModel, private val item: AnimeItem) {
    suspend fun run() {
        val repository = viewModel.repository
        val stored = repository.getAnime(item.href)
        if (stored == null) {
            item.isFollow = true
            repository.insert(item)
        } else {
            stored.isFollow = !stored.isFollow
            repository.update(stored)
        }
    }
}
