package model

/**
 * A details page: the item (carrying the description), its chapters and the page's href.
 */
class ChapterData(@JvmField var anime: AnimeItem?, @JvmField val chapters: MutableList<Chapter>, @JvmField var href: String?) {
    fun addChapters(list: List<Chapter>) {
        chapters.addAll(list)
    }
}
