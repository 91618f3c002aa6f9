package app.anime.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import model.AnimeItem

/**
 * The app's local store: read history, follows, the chapter being read, new-chapter flags and the
 * bundled seed list. Items are keyed by href; the chapter being read is keyed by the item's title.
 */
interface LocalDataSource {
    suspend fun insert(animeItem: AnimeItem)

    suspend fun update(animeItem: AnimeItem)

    /** Writes only isRead, time and lastChapter of the stored row with this href. */
    suspend fun updateQuery(animeItem: AnimeItem)

    /** Rows whose href is already stored are skipped. */
    suspend fun insertList(list: List<AnimeItem>)

    suspend fun setChapterUserReading(title: String, chapter: String)

    suspend fun observeFollowState(animeItem: AnimeItem): LiveData<Int>

    suspend fun getAnimeFollowList(): List<AnimeItem>

    suspend fun getItemsAnimeReaded(): List<AnimeItem>

    suspend fun getItemsAnimeGay(): List<AnimeItem>

    suspend fun searchAnimeType(type: String): List<AnimeItem>

    suspend fun observeAnimeList(): LiveData<List<AnimeItem>>

    suspend fun getAnime(href: String): AnimeItem?

    suspend fun getCurrentChapterUserReading(title: String): String?

    suspend fun getAllAnimeList(): List<AnimeItem>

    fun observeAnimeGay(): Flow<PagingData<AnimeItem>>

    /** The items flagged as having a new chapter. */
    fun observeAnimeReaded(): Flow<PagingData<AnimeItem>>

    suspend fun getChapterCount(href: String): Int

    suspend fun delete(href: String): Int

    suspend fun loadAnimesFromRaw(): List<AnimeItem>
}
