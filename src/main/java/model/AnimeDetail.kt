package model

/**
 * A manga's description and chapters as the remote database stores them.
 */
class AnimeDetail(var des: String = "", var listChapter: List<Chapter> = ArrayList())
