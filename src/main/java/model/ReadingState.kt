package model

/**
 * The chapters of the manga being read; the reader pages through them.
 */
object ReadingState {
    @JvmField
    var chapters: List<Chapter>? = null

    /** A copy of the list, detached from the view it may be. */
    @JvmStatic
    fun toAnimeItems(animeItems: List<AnimeItem>): List<AnimeItem> = animeItems.toList()
}
