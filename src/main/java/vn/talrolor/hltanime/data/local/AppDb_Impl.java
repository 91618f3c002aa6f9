/*
 * Concrete Room database for AppDb. It supplies the open helper that creates, migrates and
 * validates the ItemAnime table at schema version 10, the invalidation tracker that watches that
 * table, a method that empties it, and the lazily created DAO. RoomDatabase calls createOpenHelper
 * and createInvalidationTracker during setup. The delegate's methods then run when the SQLite file
 * is created, opened or migrated, and pass each event on to the callbacks registered on the
 * builder, such as DbCreateCallback.
 */
package vn.talrolor.hltanime.data.local;

import app.anime.dao.AnimeDao;
import app.anime.dao.ItemAnimeDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
    /**
     * Volatile, so a DAO published by one thread inside itemDao's synchronized block is seen fully
     * built by threads that read it without taking the lock.
     */
    public volatile AnimeDao _itemDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 10 is the schema version this class expects. The two strings after the delegate are
        // identity hashes that RoomOpenHelper checks against the value stored in
        // room_master_table, which catches a file built for a different schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(10) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // href is the primary key, so no two rows can share a link, and every
                        // column is NOT NULL.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemAnime` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `timeUpdate` INTEGER NOT NULL, `type` TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL, `isNewAnimeUpdate` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL, PRIMARY KEY(`href`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Because the id is fixed, INSERT OR REPLACE overwrites one single row
                        // instead of adding another if this runs again.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '404f76c6fc0e9640d1d3ec36ff5dfc94')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // Used for destructive migration: the table is dropped first, then each
                        // builder callback receives onDestructiveMigration with the emptied
                        // database.
                        _db.execSQL("DROP TABLE IF EXISTS `ItemAnime`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // The open connection is stored first and the invalidation tracker is set
                        // up on it, and only then are the user callbacks told, so they run against
                        // a tracked database.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Removes FTS sync triggers before migrations run; the tracker below is
                        // given no shadow tables for this schema.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Builds the expected table description to compare with what
                        // TableInfo.read finds in the file. Any difference in a column's name,
                        // type, NOT NULL flag or primary-key position fails validation.
                        final HashMap<String, TableInfo.Column> _columnsItemAnime = new HashMap<String, TableInfo.Column>(11);
                        _columnsItemAnime.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("des", new TableInfo.Column("des", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, 1));
                        // The fourth argument, 1, makes href the first and only primary-key
                        // column; every other column passes 0.
                        _columnsItemAnime.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, 1));
                        _columnsItemAnime.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                        _columnsItemAnime.put("lastChapter", new TableInfo.Column("lastChapter", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("timeUpdate", new TableInfo.Column("timeUpdate", "INTEGER", true, 0, null, 1));
                        _columnsItemAnime.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("chapterUserReading", new TableInfo.Column("chapterUserReading", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("isNewAnimeUpdate", new TableInfo.Column("isNewAnimeUpdate", "INTEGER", true, 0, null, 1));
                        _columnsItemAnime.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysItemAnime = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesItemAnime = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoItemAnime = new TableInfo("ItemAnime", _columnsItemAnime, _foreignKeysItemAnime, _indicesItemAnime);
                        final TableInfo _existingItemAnime = TableInfo.read(_db, "ItemAnime");
                        // On a mismatch, the message shows the expected and the found table side
                        // by side. Room raises an error when opening on a false result.
                        if (!_infoItemAnime.equals(_existingItemAnime)) {
                            return new RoomOpenHelper.ValidationResult(false, "ItemAnime(model.AnimeItem).\n"
                                    + " Expected:\n" + _infoItemAnime + "\n"
                                    + " Found:\n" + _existingItemAnime);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "404f76c6fc0e9640d1d3ec36ff5dfc94", "2b8582c59233b14778f57a133899e5ff");
        // A null context fails in build(), before any helper is created.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration builds the real helper, and _openCallback is what
        // drives the delegate methods above.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // AnimeDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(AnimeDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only ItemAnime is observed, with no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ItemAnime");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread unless the builder allowed main-thread queries,
        // because the delete, checkpoint and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The DELETE runs inside a transaction, so it removes either every row or none.
            _db.execSQL("DELETE FROM `ItemAnime`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint writes the write-ahead log back into the main file before VACUUM
            // reclaims space. query returns a cursor, which is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction. It therefore runs only after
            // endTransaction, and only when _db.inTransaction() is false.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AnimeDao itemDao() {
        // Fast path without locking. The synchronized block checks again, so two threads racing on
        // the first call still create only one ItemAnimeDao.
        if (_itemDao != null) {
            return _itemDao;
        } else {
            synchronized(this) {
                if(_itemDao == null) {
                    _itemDao = new ItemAnimeDao(this);
                }
                return _itemDao;
            }
        }
    }
}
