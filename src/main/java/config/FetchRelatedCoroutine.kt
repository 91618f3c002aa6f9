package config

import androidx.lifecycle.LiveDataScope
import app.network.remote.localItemsAnimeReaded
import model.AnimeItem
import vn.talrolor.hltanime.viewmodel.ActivityReatedViewModel

/** The liveData body of the viewed list: emits the items read so far. */
class FetchRelatedCoroutine(private val viewModel: ActivityReatedViewModel) : suspend (LiveDataScope<List<AnimeItem>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<AnimeItem>>) {
        scope.emit(viewModel.repository.localItemsAnimeReaded())
    }
}
