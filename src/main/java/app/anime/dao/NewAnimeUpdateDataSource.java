/*
 * Room's LimitOffsetDataSource runs the query one page at a time, with LIMIT and OFFSET, and
 * passes each page's cursor to convertRows. convertRows looks up every column by name and builds
 * one AnimeItem per row. DamMyDataSource inherits this mapping unchanged, so both paged lists read
 * rows the same way.
 */
package app.anime.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import model.AnimeItem;

/**
 * Pages of the rows flagged isNewAnimeUpdate, made by pagedNewAnimeUpdates' factory. Rows map to
 * AnimeItem in the entity's column order, as in getAll().
 */
public class NewAnimeUpdateDataSource extends LimitOffsetDataSource<AnimeItem> {

    public NewAnimeUpdateDataSource(DataSource.Factory<Integer, AnimeItem> factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
        // The query, the transaction flag and the table names go to Room. Room watches those
        // tables and invalidates this source when they change, so a new page list is loaded.
        super(db, query, inTransaction, registerObserverImmediately, tables);
    }

    @Override
    protected List<AnimeItem> convertRows(Cursor cursor) {
        // Columns are found by name, so their order in the query does not matter. A column missing
        // from the query throws IllegalArgumentException.
        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int desIndex = CursorUtil.getColumnIndexOrThrow(cursor, "des");
        int imgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img");
        int hrefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "href");
        int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
        int lastChapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastChapter");
        int timeUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeUpdate");
        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int chapterUserReadingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterUserReading");
        int isNewAnimeUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNewAnimeUpdate");
        int isFollowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFollow");
        // The list is sized to the cursor's row count, which is one page or less.
        List<AnimeItem> list = new ArrayList<>(cursor.getCount());
        // A fresh cursor sits before its first row, so the loop reads each row of the page once.
        // An empty page gives an empty list.
        while (cursor.moveToNext()) {
            // SQLite keeps booleans as integers, so any non-zero value reads as true: 1 gives true
            // and 0 gives false. A NULL integer column reads as 0, and so as false.
            list.add(new AnimeItem(cursor.getString(titleIndex), cursor.getString(desIndex), cursor.getString(imgIndex),
                    cursor.getString(hrefIndex), cursor.getInt(isReadIndex) != 0, cursor.getString(lastChapterIndex),
                    cursor.getLong(timeUpdateIndex), cursor.getString(typeIndex), cursor.getString(chapterUserReadingIndex),
                    cursor.getInt(isNewAnimeUpdateIndex) != 0, cursor.getInt(isFollowIndex) != 0));
        }
        return list;
    }
}
