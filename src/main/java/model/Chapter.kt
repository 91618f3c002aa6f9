package model

import android.os.Parcel
import android.os.Parcelable

/**
 * One chapter of a manga. The reader gets it in its intent, with titleAnnime set to the manga's
 * title.
 */
data class Chapter(
    var title: String = "",
    var href: String = "",
    var image: String = "",
    var titleAnnime: String = "",
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(href)
        dest.writeString(image)
        dest.writeString(titleAnnime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Chapter> {
            override fun createFromParcel(p: Parcel) = Chapter(p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Chapter>(size)
        }
    }
}
