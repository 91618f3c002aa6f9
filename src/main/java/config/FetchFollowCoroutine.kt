package config

import androidx.lifecycle.LiveDataScope
import app.network.remote.localAnimeFollowList
import model.AnimeItem
import vn.talrolor.hltanime.viewmodel.ActivityReatedViewModel

/** The liveData body of the followed list: emits the followed items. */
class FetchFollowCoroutine(private val viewModel: ActivityReatedViewModel) : suspend (LiveDataScope<List<AnimeItem>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<AnimeItem>>) {
        scope.emit(viewModel.repository.localAnimeFollowList())
    }
}
