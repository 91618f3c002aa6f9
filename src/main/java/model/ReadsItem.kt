package model

/**
 * A row of the chapter reader: a page image link, or the chapter's title as a header. isAdSlot
 * marks the rows after which an ad is shown.
 */
data class ReadsItem(@JvmField val label: String, @JvmField val isAdSlot: Boolean = false)
