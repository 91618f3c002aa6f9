package model

/**
 * A genre chip of the type list; one is selected at a time.
 */
class ComicType(@JvmField var selected: Boolean = false)
