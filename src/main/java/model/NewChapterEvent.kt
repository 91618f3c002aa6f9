package model

import android.os.Parcel

/**
 * A titled section of the home list that holds its own row of items.
 */
data class NewChapterEvent(@JvmField val title: String, @JvmField val items: List<AnimeItem>?) : ListItem() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeTypedList(items)
    }
}
