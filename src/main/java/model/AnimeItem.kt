package model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One manga, keyed by href: the row of table ItemAnime and the item the lists, details and workers
 * pass around. The defaults of lastChapter, type and chapterUserReading are the columns' defaults
 * in the migrations ("-1" means no chapter is being read).
 */
@Entity(tableName = "ItemAnime")
data class AnimeItem @JvmOverloads constructor(
    var title: String = "",
    var des: String = "",
    var img: String = "",
    @PrimaryKey var href: String = "",
    var isRead: Boolean = false,
    var lastChapter: String = "chapter 0",
    @ColumnInfo(name = "timeUpdate") var time: Long = 0L,
    var type: String = "Manhua",
    var chapterUserReading: String = "-1",
    var isNewAnimeUpdate: Boolean = false,
    var isFollow: Boolean = false,
) : ListItem() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(des)
        dest.writeString(img)
        dest.writeString(href)
        dest.writeInt(if (isRead) 1 else 0)
        dest.writeString(lastChapter)
        dest.writeLong(time)
        dest.writeString(type)
        dest.writeString(chapterUserReading)
        dest.writeInt(if (isNewAnimeUpdate) 1 else 0)
        dest.writeInt(if (isFollow) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnimeItem> {
            override fun createFromParcel(p: Parcel) = AnimeItem(
                p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() != 0, p.readString()!!,
                p.readLong(), p.readString()!!, p.readString()!!, p.readInt() != 0, p.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<AnimeItem>(size)
        }
    }
}
