package app.util

/**
 * Titles as the app stores and looks them up. A manga title is also a Realtime Database key, which
 * may not hold '.', '#', '$', '[', ']' or '/', so those are dropped; a chapter title loses only its
 * surrounding blanks.
 */
fun normalizeAnimeTitle(title: String): String = title.trim().replace(Regex("[.#$\\[\\]/]"), "")

fun normalizeChapterTitle(title: String): String = title.trim()
