package model

import android.os.Parcelable

/**
 * A row of the home and list pagers: an [AnimeItem] or a [NewChapterEvent] section.
 */
abstract class ListItem : Parcelable {
    override fun describeContents() = 0
}
