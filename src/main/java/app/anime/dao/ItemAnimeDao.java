/*
 * Reads and writes rows of the ItemAnime table through a Room database, turning each cursor row
 * into an AnimeItem and each AnimeItem into bound statement parameters. Writes use adapters and
 * shared statements built once in the constructor; each one binds every placeholder, runs inside a
 * transaction and gives its statement back when done. One-shot reads take a pooled query, map the
 * cursor, then close the cursor and release the query in a finally block. Observable reads hand
 * the query to LiveData and release it only when their callable is finalized, and paged reads wrap
 * it in a DataSource factory whose loads run on the IO dispatcher. Each one-shot read and each
 * write first asserts it is not running inside a suspending transaction.
 */
package app.anime.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import model.AnimeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no mutable state of its own: the fields below are built once in the constructor, and every
 * method works against the database passed there.
 */
public final class ItemAnimeDao implements AnimeDao {
    /**
     * Database that every query and transaction runs on; it also supplies the invalidation tracker
     * that re-runs the LiveData queries when ItemAnime changes.
     */
    public final RoomDatabase __db;
    /**
     * Writes all eleven columns with INSERT OR REPLACE, so a stored row that clashes on a unique
     * or primary key is removed and the new values take its place; used by insert.
     */
    public final EntityInsertionAdapter<AnimeItem> __insertionAdapterOfAnimeItem;
    /**
     * Same column list as the field above but INSERT OR IGNORE, so an item that clashes with a
     * stored row is skipped and that row keeps all its values; used by insertIgnoreAll.
     */
    public final EntityInsertionAdapter<AnimeItem> __insertionAdapterOfAnimeItem_1;
    /**
     * Rewrites every column of the row whose href equals the item's href; used by update.
     */
    public final EntityDeletionOrUpdateAdapter<AnimeItem> __updateAdapterOfAnimeItem;
    /**
     * Reusable DELETE by href; acquired and released around each deleteByHref call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByHref;
    /**
     * Reusable UPDATE of isRead, timeUpdate and lastChapter by href, used by updateReadState.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateReadState;
    /**
     * Reusable UPDATE of chapterUserReading by title, used by updateChapterUserReading.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateChapterUserReading;

    /**
     * Stores one item, replacing any row it clashes with, so every column of that row, flags
     * included, takes the item's values.
     */
    @Override // app.anime.dao.AnimeDao
    public void insert(final AnimeItem animeItem) {
        // Room fails fast here when the call comes from inside a suspending Room transaction,
        // because this method blocks.
        this.__db.assertNotSuspendingTransaction();
        // Room's commit pattern: only a transaction marked successful before endTransaction is
        // committed, so if the adapter throws, the successful mark is skipped and endTransaction
        // rolls the insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAnimeItem.insert(animeItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Overwrites the stored row that matches animeItem's href with all of the item's fields. When
     * no row has that href nothing changes, and the affected-row count from handle is not passed
     * back to the caller.
     */
    @Override // app.anime.dao.AnimeDao
    public void update(final AnimeItem animeItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfAnimeItem.handle(animeItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows removed. A null href is bound as SQL NULL, and because href =
     * NULL is never true in SQL, that call deletes nothing and returns 0.
     */
    @Override // app.anime.dao.AnimeDao
    public int deleteByHref(String href) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls; release in the finally block runs even when
        // the delete throws, so the next acquire can hand the same statement out again.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByHref.acquire();
        // Each call rebinds the placeholder, so no value left from an earlier call can leak into
        // this one.
        if (href == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, href);
        }
        this.__db.beginTransaction();
        try {
            // Runs inside the transaction so the delete commits only when setTransactionSuccessful
            // is reached.
            int deletedRows = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return deletedRows;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByHref.release(statement);
        }
    }

    /**
     * Sets isRead, timeUpdate and lastChapter on the rows whose href matches. Placeholders follow
     * the SQL text, not the parameter order: isRead is 1, time 2, lastChapter 3 and href 4, so a
     * change to the SQL must keep these indices in step. For example (true, "h", 500, "Ep 3")
     * binds 1, 500, "Ep 3", "h".
     */
    @Override // app.anime.dao.AnimeDao
    public void updateReadState(final boolean isRead, final String href, final long time, final String lastChapter) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfUpdateReadState.acquire();
        // Booleans are stored as integers, true as 1 and false as 0, the same encoding the readers
        // decode with getInt != 0.
        statement.bindLong(1, isRead ? 1L : 0L);
        statement.bindLong(2, time);
        if (lastChapter == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, lastChapter);
        }
        if (href == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, href);
        }
        this.__db.beginTransaction();
        try {
            // The changed-row count is not returned; an href with no stored row changes nothing
            // and raises no error.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateReadState.release(statement);
        }
    }

    /**
     * Matches rows by title rather than href, so every row sharing that title receives the new
     * chapterUserReading value, while a null title matches no row. Placeholder 1 is the new value
     * and 2 the title.
     */
    @Override // app.anime.dao.AnimeDao
    public void updateChapterUserReading(String chapterUserReading, String title) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfUpdateChapterUserReading.acquire();
        if (chapterUserReading == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chapterUserReading);
        }
        if (title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, title);
        }
        this.__db.beginTransaction();
        try {
            // Executed inside the transaction so the change is committed only once
            // setTransactionSuccessful runs.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateChapterUserReading.release(statement);
        }
    }

    /**
     * Inserts the whole list in one transaction: either every non-clashing item is written or, if
     * an exception escapes the adapter, none are. Items that clash with stored rows are skipped
     * instead of overwriting them, which is how this differs from insert. An empty list just
     * commits an empty transaction.
     */
    @Override // app.anime.dao.AnimeDao
    public void insertIgnoreAll(List<AnimeItem> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAnimeItem_1.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns how many rows carry this href, giving 0 for an unknown or null href.
     */
    @Override // app.anime.dao.AnimeDao
    public int countByHref(String href) {
        // Queries come from Room's pool, sized for the number of arguments they bind, and each one
        // must be released exactly once after its cursor is closed, as the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ItemAnime WHERE href = ?", 1);
        if (href == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, href);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // COUNT(*) always yields one row; the fallback of 0 only covers a cursor that
            // unexpectedly has none.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the first row with this href as an AnimeItem, or null when none matches, a null href
     * included. LIMIT 1 keeps the cursor to one row even if several rows share the href.
     */
    @Override // app.anime.dao.AnimeDao
    public AnimeItem getByHref(String href) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ItemAnime WHERE href = ?  Limit 1", 1);
        if (href == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, href);
        }
        this.__db.assertNotSuspendingTransaction();
        AnimeItem animeItem = null;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column positions are looked up by name before the cursor moves, so a missing column
            // throws even when no row matches, and the mapping below does not depend on the order
            // of columns in SELECT *.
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
            // Text columns go through isNull so SQL NULL becomes Java null; the flags and
            // timeUpdate are read directly as numbers.
            if (cursor.moveToFirst()) {
                String tmpTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String tmpDes = cursor.isNull(desIndex) ? null : cursor.getString(desIndex);
                String tmpImg = cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex);
                String tmpHref = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                // Any non-zero value counts as true, which covers the 1 written by the adapters.
                boolean tmpIsRead = cursor.getInt(isReadIndex) != 0;
                String tmpLastChapter = cursor.isNull(lastChapterIndex) ? null : cursor.getString(lastChapterIndex);
                long tmpTimeUpdate = cursor.getLong(timeUpdateIndex);
                String tmpType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String tmpChapterUserReading = cursor.isNull(chapterUserReadingIndex) ? null : cursor.getString(chapterUserReadingIndex);
                // Arguments follow the table's column order: title, des, img, href, isRead,
                // lastChapter, timeUpdate, type, chapterUserReading, isNewAnimeUpdate, isFollow;
                // the same order is used by every list reader below.
                animeItem = new AnimeItem(tmpTitle, tmpDes, tmpImg, tmpHref, tmpIsRead, tmpLastChapter, tmpTimeUpdate, tmpType, tmpChapterUserReading, cursor.getInt(isNewAnimeUpdateIndex) != 0, cursor.getInt(isFollowIndex) != 0);
            }
            return animeItem;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns LiveData that re-runs the query each time ItemAnime is invalidated, emitting the
     * stored flag as 1 or 0, or null when no row has this href or its isFollow is NULL. It does
     * not assert the transaction state because the query runs later, off the calling thread, when
     * the LiveData is active.
     */
    @Override // app.anime.dao.AnimeDao
    public LiveData<Integer> observeFollowByHref(String href) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT isFollow FROM ItemAnime WHERE href = ?", 1);
        if (href == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, href);
        }
        // The table array names what to watch for changes; false asks Room to run the callable
        // outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ItemAnime"}, false, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                Integer value;
                // The same bound query is reused on every refresh, which is why call closes the
                // cursor but never releases the query.
                Cursor cursor = DBUtil.query(ItemAnimeDao.this.__db, query, false, null);
                try {
                    // A missing row and a NULL column both end in null, so observers cannot tell
                    // the two cases apart.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            value = Integer.valueOf(cursor.getInt(0));
                            return value;
                        }
                    }
                    value = null;
                    return value;
                } finally {
                    cursor.close();
                }
            }

            // Returns the pooled query only when the callable is garbage collected, because every
            // LiveData refresh needs it until then; releasing it inside call would leave later
            // refreshes with a returned query.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Live list of read items, newest timeUpdate first; any change to ItemAnime makes it re-query
     * and emit the whole list again, mapped the same way as getReadItems.
     */
    @Override // app.anime.dao.AnimeDao
    public LiveData<List<AnimeItem>> observeRead() {
        // Takes no arguments, so the pooled query is acquired with a bind count of 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ItemAnime where ItemAnime.isRead = 1 ORDER BY ItemAnime.timeUpdate DESC", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ItemAnime"}, false, new Callable<List<AnimeItem>>() {
            @Override // java.util.concurrent.Callable
            public List<AnimeItem> call() {
                Cursor cursor = DBUtil.query(ItemAnimeDao.this.__db, query, false, null);
                try {
                    // Each refresh opens a new cursor, so column positions are looked up again on
                    // every run.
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
                    // Presized to the row count; an empty result gives an empty list, never null.
                    ArrayList items = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once,
                    // the first included.
                    while (cursor.moveToNext()) {
                        String tmpTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String tmpDes = cursor.isNull(desIndex) ? null : cursor.getString(desIndex);
                        String tmpImg = cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex);
                        String tmpHref = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                        boolean tmpIsRead = cursor.getInt(isReadIndex) != 0;
                        String tmpLastChapter = cursor.isNull(lastChapterIndex) ? null : cursor.getString(lastChapterIndex);
                        long tmpTimeUpdate = cursor.getLong(timeUpdateIndex);
                        String tmpType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String tmpChapterUserReading = cursor.isNull(chapterUserReadingIndex) ? null : cursor.getString(chapterUserReadingIndex);
                        items.add(new AnimeItem(tmpTitle, tmpDes, tmpImg, tmpHref, tmpIsRead, tmpLastChapter, tmpTimeUpdate, tmpType, tmpChapterUserReading, cursor.getInt(isNewAnimeUpdateIndex) != 0, cursor.getInt(isFollowIndex) != 0));
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns chapterUserReading from the first row with this title, or null when no row matches,
     * the title is null or the stored value is NULL. When several rows share a title, which one
     * comes first is not defined, because the query has no ORDER BY.
     */
    @Override // app.anime.dao.AnimeDao
    public String getChapterUserReading(String title) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT ItemAnime.chapterUserReading FROM ItemAnime WHERE title = ?", 1);
        if (title == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, title);
        }
        this.__db.assertNotSuspendingTransaction();
        String chapterUserReading = null;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Only the first row is read; any other rows with the same title are ignored.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    chapterUserReading = cursor.getString(0);
                }
            }
            return chapterUserReading;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Loads every row into memory at once, in whatever order SQLite returns them, since there is
     * no ORDER BY.
     */
    @Override // app.anime.dao.AnimeDao
    public List<AnimeItem> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ItemAnime", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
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
            // Presized from getCount; an empty table yields an empty list.
            ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String tmpTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String tmpDes = cursor.isNull(desIndex) ? null : cursor.getString(desIndex);
                String tmpImg = cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex);
                String tmpHref = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                boolean tmpIsRead = cursor.getInt(isReadIndex) != 0;
                String tmpLastChapter = cursor.isNull(lastChapterIndex) ? null : cursor.getString(lastChapterIndex);
                long tmpTimeUpdate = cursor.getLong(timeUpdateIndex);
                String tmpType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String tmpChapterUserReading = cursor.isNull(chapterUserReadingIndex) ? null : cursor.getString(chapterUserReadingIndex);
                items.add(new AnimeItem(tmpTitle, tmpDes, tmpImg, tmpHref, tmpIsRead, tmpLastChapter, tmpTimeUpdate, tmpType, tmpChapterUserReading, cursor.getInt(isNewAnimeUpdateIndex) != 0, cursor.getInt(isFollowIndex) != 0));
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Snapshot of rows with isRead = 1, newest first: an item with timeUpdate 900 comes before one
     * with 300. It has the same SQL as observeRead but runs once and blocks.
     */
    @Override // app.anime.dao.AnimeDao
    public List<AnimeItem> getReadItems() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ItemAnime where ItemAnime.isRead = 1 ORDER BY ItemAnime.timeUpdate DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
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
            // Rows are mapped exactly as in getByHref, one AnimeItem per row.
            ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String tmpTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String tmpDes = cursor.isNull(desIndex) ? null : cursor.getString(desIndex);
                String tmpImg = cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex);
                String tmpHref = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                boolean tmpIsRead = cursor.getInt(isReadIndex) != 0;
                String tmpLastChapter = cursor.isNull(lastChapterIndex) ? null : cursor.getString(lastChapterIndex);
                long tmpTimeUpdate = cursor.getLong(timeUpdateIndex);
                String tmpType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String tmpChapterUserReading = cursor.isNull(chapterUserReadingIndex) ? null : cursor.getString(chapterUserReadingIndex);
                items.add(new AnimeItem(tmpTitle, tmpDes, tmpImg, tmpHref, tmpIsRead, tmpLastChapter, tmpTimeUpdate, tmpType, tmpChapterUserReading, cursor.getInt(isNewAnimeUpdateIndex) != 0, cursor.getInt(isFollowIndex) != 0));
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Substring match on type: the keyword is wrapped in % on both sides, so "Act" matches
     * "Action, Drama". A % or _ inside the keyword works as a LIKE wildcard, an empty keyword
     * matches every row whose type is not NULL, and a null keyword makes the whole pattern NULL so
     * no row matches. SQLite's LIKE ignores case for ASCII letters by default.
     */
    @Override // app.anime.dao.AnimeDao
    public List<AnimeItem> findByTypeContaining(String keyword) {
        // The keyword is bound as a parameter and concatenated inside SQL, so its text is never
        // spliced into the statement itself.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ItemAnime where ItemAnime.type LIKE '%' || ? || '%'", 1);
        if (keyword == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyword);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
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
            // An empty match yields an empty list rather than null.
            ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String tmpTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String tmpDes = cursor.isNull(desIndex) ? null : cursor.getString(desIndex);
                String tmpImg = cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex);
                String tmpHref = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                boolean tmpIsRead = cursor.getInt(isReadIndex) != 0;
                String tmpLastChapter = cursor.isNull(lastChapterIndex) ? null : cursor.getString(lastChapterIndex);
                long tmpTimeUpdate = cursor.getLong(timeUpdateIndex);
                String tmpType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String tmpChapterUserReading = cursor.isNull(chapterUserReadingIndex) ? null : cursor.getString(chapterUserReadingIndex);
                items.add(new AnimeItem(tmpTitle, tmpDes, tmpImg, tmpHref, tmpIsRead, tmpLastChapter, tmpTimeUpdate, tmpType, tmpChapterUserReading, cursor.getInt(isNewAnimeUpdateIndex) != 0, cursor.getInt(isFollowIndex) != 0));
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Pages over rows with isNewAnimeUpdate = 1. The factory builds a new data source on each
     * create call over the same query, and asPagingSourceFactory(...).invoke() turns it into a
     * single PagingSource, so each call of this method returns a fresh one; after that source is
     * invalidated, the caller must call again to get a new one.
     */
    @Override // app.anime.dao.AnimeDao
    public PagingSource<Integer, AnimeItem> pagedNewAnimeUpdates() {
        // Acquired once per call and shared by every data source this factory creates; this method
        // does not release it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ItemAnime where ItemAnime.isNewAnimeUpdate = 1", 0);
        DataSource.Factory<Integer, AnimeItem> factory = new DataSource.Factory<Integer, AnimeItem>() {
            @Override // androidx.paging.DataSource.Factory
            public DataSource<Integer, AnimeItem> create() {
                return new NewAnimeUpdateDataSource(this, ItemAnimeDao.this.__db, query, false, false, "ItemAnime");
            }
        };
        // Loads run on Dispatchers.IO, keeping the blocking reads off the main thread.
        CoroutineDispatcher fetchDispatcher = Dispatchers.getIO();
        return factory.asPagingSourceFactory(fetchDispatcher).invoke();
    }

    /**
     * Pages over rows whose type equals one fixed value or contains a second fixed substring; the
     * fetch path, dispatcher and lifetime of the returned source work as in pagedNewAnimeUpdates.
     */
    @Override // app.anime.dao.AnimeDao
    public PagingSource<Integer, AnimeItem> pagedDamMy() {
        // Both literals are written into the SQL text, so nothing is bound and the query is
        // acquired with 0 arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ItemAnime where ItemAnime.type = 'AnimeGay' or type LIKE '%' || 'Đam Mỹ' || '%'", 0);
        DataSource.Factory<Integer, AnimeItem> factory = new DataSource.Factory<Integer, AnimeItem>() {
            @Override // androidx.paging.DataSource.Factory
            public DataSource<Integer, AnimeItem> create() {
                return new DamMyDataSource(this, ItemAnimeDao.this.__db, query, false, false, "ItemAnime");
            }
        };
        CoroutineDispatcher fetchDispatcher = Dispatchers.getIO();
        return factory.asPagingSourceFactory(fetchDispatcher).invoke();
    }

    /**
     * One-shot list form of the same filter as pagedDamMy, without ordering, loaded fully into
     * memory.
     */
    @Override // app.anime.dao.AnimeDao
    public List<AnimeItem> getDamMyItems() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ItemAnime where ItemAnime.type = 'AnimeGay' or type LIKE '%' || 'Đam Mỹ' || '%'", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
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
            // Presized from the cursor's row count, so an empty match gives an empty list.
            ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String tmpTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String tmpDes = cursor.isNull(desIndex) ? null : cursor.getString(desIndex);
                String tmpImg = cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex);
                String tmpHref = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                boolean tmpIsRead = cursor.getInt(isReadIndex) != 0;
                String tmpLastChapter = cursor.isNull(lastChapterIndex) ? null : cursor.getString(lastChapterIndex);
                long tmpTimeUpdate = cursor.getLong(timeUpdateIndex);
                String tmpType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String tmpChapterUserReading = cursor.isNull(chapterUserReadingIndex) ? null : cursor.getString(chapterUserReadingIndex);
                items.add(new AnimeItem(tmpTitle, tmpDes, tmpImg, tmpHref, tmpIsRead, tmpLastChapter, tmpTimeUpdate, tmpType, tmpChapterUserReading, cursor.getInt(isNewAnimeUpdateIndex) != 0, cursor.getInt(isFollowIndex) != 0));
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Rows with isFollow = 1, newest timeUpdate first, loaded in one blocking query.
     */
    @Override // app.anime.dao.AnimeDao
    public List<AnimeItem> getFollowedItems() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ItemAnime WHERE isFollow = 1 ORDER BY ItemAnime.timeUpdate DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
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
            // Each followed row becomes one AnimeItem, mapped in the same column order as the
            // other readers.
            ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String tmpTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String tmpDes = cursor.isNull(desIndex) ? null : cursor.getString(desIndex);
                String tmpImg = cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex);
                String tmpHref = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                boolean tmpIsRead = cursor.getInt(isReadIndex) != 0;
                String tmpLastChapter = cursor.isNull(lastChapterIndex) ? null : cursor.getString(lastChapterIndex);
                long tmpTimeUpdate = cursor.getLong(timeUpdateIndex);
                String tmpType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String tmpChapterUserReading = cursor.isNull(chapterUserReadingIndex) ? null : cursor.getString(chapterUserReadingIndex);
                items.add(new AnimeItem(tmpTitle, tmpDes, tmpImg, tmpHref, tmpIsRead, tmpLastChapter, tmpTimeUpdate, tmpType, tmpChapterUserReading, cursor.getInt(isNewAnimeUpdateIndex) != 0, cursor.getInt(isFollowIndex) != 0));
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Builds each adapter and shared statement once per DAO, all bound to the given database. Each
     * supplies its SQL through createQuery, and the adapters also supply their values through
     * bind, which Room calls when a write runs.
     */
    public ItemAnimeDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAnimeItem = new EntityInsertionAdapter<AnimeItem>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ItemAnime` (`title`,`des`,`img`,`href`,`isRead`,`lastChapter`,`timeUpdate`,`type`,`chapterUserReading`,`isNewAnimeUpdate`,`isFollow`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the eleven columns in the exact order of the column list in createQuery:
            // nullable text becomes SQL NULL, booleans become 1 or 0, and getTime fills
            // timeUpdate.
            public void bind(SupportSQLiteStatement statement, AnimeItem animeItem) {
                if (animeItem.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, animeItem.getTitle());
                }
                if (animeItem.getDes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, animeItem.getDes());
                }
                if (animeItem.getImg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, animeItem.getImg());
                }
                if (animeItem.getHref() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, animeItem.getHref());
                }
                statement.bindLong(5, animeItem.isRead() ? 1L : 0L);
                if (animeItem.getLastChapter() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, animeItem.getLastChapter());
                }
                // The timeUpdate column is written from getTime, and the readers pass it back
                // through the constructor's timeUpdate position.
                statement.bindLong(7, animeItem.getTime());
                if (animeItem.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, animeItem.getType());
                }
                if (animeItem.getChapterUserReading() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, animeItem.getChapterUserReading());
                }
                statement.bindLong(10, animeItem.isNewAnimeUpdate() ? 1L : 0L);
                statement.bindLong(11, animeItem.isFollow() ? 1L : 0L);
            }
        };
        this.__insertionAdapterOfAnimeItem_1 = new EntityInsertionAdapter<AnimeItem>(database) {
            public String createQuery() {
                // OR IGNORE leaves a clashing stored row untouched and reports no error, unlike
                // the REPLACE adapter above.
                return "INSERT OR IGNORE INTO `ItemAnime` (`title`,`des`,`img`,`href`,`isRead`,`lastChapter`,`timeUpdate`,`type`,`chapterUserReading`,`isNewAnimeUpdate`,`isFollow`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Same bind as the REPLACE adapter; both must stay in step with their shared column
            // list.
            public void bind(SupportSQLiteStatement statement, AnimeItem animeItem) {
                if (animeItem.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, animeItem.getTitle());
                }
                if (animeItem.getDes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, animeItem.getDes());
                }
                if (animeItem.getImg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, animeItem.getImg());
                }
                if (animeItem.getHref() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, animeItem.getHref());
                }
                statement.bindLong(5, animeItem.isRead() ? 1L : 0L);
                if (animeItem.getLastChapter() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, animeItem.getLastChapter());
                }
                statement.bindLong(7, animeItem.getTime());
                if (animeItem.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, animeItem.getType());
                }
                if (animeItem.getChapterUserReading() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, animeItem.getChapterUserReading());
                }
                statement.bindLong(10, animeItem.isNewAnimeUpdate() ? 1L : 0L);
                statement.bindLong(11, animeItem.isFollow() ? 1L : 0L);
            }
        };
        this.__updateAdapterOfAnimeItem = new EntityDeletionOrUpdateAdapter<AnimeItem>(database) {
            public String createQuery() {
                // The WHERE clause uses the item's own href, so the SET of href writes back the
                // value the row was found by; this adapter cannot move a row to a new href. OR
                // ABORT makes a constraint violation abort the statement and throw.
                return "UPDATE OR ABORT `ItemAnime` SET `title` = ?,`des` = ?,`img` = ?,`href` = ?,`isRead` = ?,`lastChapter` = ?,`timeUpdate` = ?,`type` = ?,`chapterUserReading` = ?,`isNewAnimeUpdate` = ?,`isFollow` = ? WHERE `href` = ?";
            }

            public void bind(SupportSQLiteStatement statement, AnimeItem animeItem) {
                if (animeItem.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, animeItem.getTitle());
                }
                if (animeItem.getDes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, animeItem.getDes());
                }
                if (animeItem.getImg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, animeItem.getImg());
                }
                if (animeItem.getHref() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, animeItem.getHref());
                }
                statement.bindLong(5, animeItem.isRead() ? 1L : 0L);
                if (animeItem.getLastChapter() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, animeItem.getLastChapter());
                }
                statement.bindLong(7, animeItem.getTime());
                if (animeItem.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, animeItem.getType());
                }
                if (animeItem.getChapterUserReading() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, animeItem.getChapterUserReading());
                }
                statement.bindLong(10, animeItem.isNewAnimeUpdate() ? 1L : 0L);
                statement.bindLong(11, animeItem.isFollow() ? 1L : 0L);
                // Placeholder 12 is the WHERE href, bound from the same getter as placeholder 4,
                // so both always carry the same value.
                if (animeItem.getHref() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, animeItem.getHref());
                }
            }
        };
        // Placeholder order is isRead, timeUpdate, lastChapter, href, which updateReadState binds
        // as 1 to 4.
        this.__preparedStmtOfUpdateReadState = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE ItemAnime SET isRead=?, timeUpdate = ?, lastChapter = ?  WHERE href = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE ItemAnime SET isNewAnimeUpdate = ?  WHERE href = ?";
            }
        };
        // One placeholder, the href to delete, bound by deleteByHref.
        this.__preparedStmtOfDeleteByHref = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ItemAnime WHERE href = ?";
            }
        };
        // Placeholder 1 is the new chapterUserReading and 2 the title to match, as
        // updateChapterUserReading binds them.
        this.__preparedStmtOfUpdateChapterUserReading = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE ItemAnime SET chapterUserReading=? WHERE title = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE ItemAnime SET isFollow=? WHERE href = ?";
            }
        };
    }
}
