/*
 * Sends a push message between components as a Parcelable; writeToParcel and CREATOR have to keep
 * the same field order, which is title, body, href.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * A push message handed to MainActivity: its title, body and the link it opens.
 */
class NotificationPayload(var title: String = "", var body: String = "", var href: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(href)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationPayload> {
            // Reads the three strings back in the order writeToParcel wrote them, so swapping any
            // two reads would swap those fields.
            override fun createFromParcel(p: Parcel) = NotificationPayload(p.readString()!!, p.readString()!!, p.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<NotificationPayload>(size)
        }
    }
}
