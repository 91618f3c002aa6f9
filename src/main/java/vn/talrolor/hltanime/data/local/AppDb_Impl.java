package vn.talrolor.hltanime.data.local;

import android.content.Context;

import app.anime.dao.AnimeDao;
import app.anime.dao.ItemAnimeDao;

import c1.q_2;

import f1.f_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
    public volatile AnimeDao _itemDao;

    @Override
    public g1.b_2 createOpenHelper(c1.c_2 configuration) {
        final q_2 _openCallback = new q_2(configuration,
                new q_2.a_2(10) {
                    @Override
                    public void createAllTables(g1.a_2 _db) {
                        // These columns must match the map in onValidateSchema. A column added on
                        // one side only makes validation fail.
                        _db.q("CREATE TABLE IF NOT EXISTS `ItemAnime` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `timeUpdate` INTEGER NOT NULL, `type` TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL, `isNewAnimeUpdate` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL, PRIMARY KEY(`href`))");
                        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // This hash is the same string as the first hash passed with the open
                        // callback below, so both must change together.
                        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '404f76c6fc0e9640d1d3ec36ff5dfc94')");
                    }

                    @Override
                    public void dropAllTables(g1.a_2 _db) {
                        // Callbacks are told only after the table has been dropped.
                        _db.q("DROP TABLE IF EXISTS `ItemAnime`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(g1.a_2 _db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(g1.a_2 _db) {
                        // The connection is stored before the tracker is set up and before
                        // callbacks run, so both can use it.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(g1.a_2 _db) {
                        f1.d_2.a(_db);
                    }

                    @Override
                    public void onPostMigrate(g1.a_2 _db) {
                    }

                    @Override
                    public q_2.b_2 onValidateSchema(g1.a_2 _db) {
                        // The expected table is compared with the one read from the database. Only
                        // href has 1 as its fourth argument, matching PRIMARY KEY(href). Any
                        // difference in columns, foreign keys or indices returns a failed result
                        // that lists both the expected and the found table.
                        final HashMap<String, f_2.a_2> _columnsItemAnime = new HashMap<String, f_2.a_2>(11);
                        _columnsItemAnime.put("title", new f_2.a_2("title", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("des", new f_2.a_2("des", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("img", new f_2.a_2("img", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("href", new f_2.a_2("href", "TEXT", true, 1, null, 1));
                        _columnsItemAnime.put("isRead", new f_2.a_2("isRead", "INTEGER", true, 0, null, 1));
                        _columnsItemAnime.put("lastChapter", new f_2.a_2("lastChapter", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("timeUpdate", new f_2.a_2("timeUpdate", "INTEGER", true, 0, null, 1));
                        _columnsItemAnime.put("type", new f_2.a_2("type", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("chapterUserReading", new f_2.a_2("chapterUserReading", "TEXT", true, 0, null, 1));
                        _columnsItemAnime.put("isNewAnimeUpdate", new f_2.a_2("isNewAnimeUpdate", "INTEGER", true, 0, null, 1));
                        _columnsItemAnime.put("isFollow", new f_2.a_2("isFollow", "INTEGER", true, 0, null, 1));
                        final HashSet<f_2.b_2> _foreignKeysItemAnime = new HashSet<f_2.b_2>(0);
                        final HashSet<f_2.d_2> _indicesItemAnime = new HashSet<f_2.d_2>(0);
                        final f_2 _infoItemAnime = new f_2("ItemAnime", _columnsItemAnime, _foreignKeysItemAnime, _indicesItemAnime);
                        final f_2 _existingItemAnime = f_2.a(_db, "ItemAnime");
                        if (!_infoItemAnime.equals(_existingItemAnime)) {
                            return new q_2.b_2(false, "ItemAnime(vn.talrolor.hltanime.data.model.ItemAnime).\n"
                                    + " Expected:\n" + _infoItemAnime + "\n"
                                    + " Found:\n" + _existingItemAnime);
                        }
                        return new q_2.b_2(true, null);
                    }
                }, "404f76c6fc0e9640d1d3ec36ff5dfc94", "2b8582c59233b14778f57a133899e5ff");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context fails here, before any helper is created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final g1.b_2.b_3 _sqliteConfig = new g1.b_2.b_3(_context, _name, _openCallback, false);
        final g1.b_2 _helper = configuration.a.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // AnimeDao needs no type converters.
        _typeConvertersMap.put(AnimeDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public c1.h_2 createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only ItemAnime is watched for changes. There are no shadow tables or views.
        return new c1.h_2(this, _shadowTablesMap, _viewTables, "ItemAnime");
    }

    @Override
    public void clearAllTables() {
        // The delete, checkpoint and VACUUM work over the whole file, so they must not run on the
        // main thread.
        super.assertNotMainThread();
        final g1.a_2 _db = super.getOpenHelper().k0();
        try {
            super.beginTransaction();
            _db.q("DELETE FROM `ItemAnime`");
            super.setTransactionSuccessful();
        } finally {
            // This runs even if the delete throws, so the transaction is always closed.
            super.endTransaction();
            // The cursor is needed only for the checkpoint's side effect, so it is closed at once.
            _db.o0("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction. It therefore runs only after
            // endTransaction, and only when _db.K() is false.
            if (!_db.K()) {
                _db.q("VACUUM");
            }
        }
    }

    @Override
    public AnimeDao itemDao() {
        // Double-checked locking on the volatile field builds at most one ItemAnimeDao per
        // database. The lock is taken only while the field is still null.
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
