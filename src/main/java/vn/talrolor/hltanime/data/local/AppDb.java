/*
 * Defines the Room database for the ItemAnime table: an abstract database class that exposes its
 * DAO, the migrations that move an existing file from one schema version to the next, and a
 * factory method that registers those migrations and a creation callback before building the
 * instance. Room runs the registered migrations in sequence when it opens a file at an older
 * version. Each step therefore relies on the columns left by the earlier ones; for example, the
 * 5→6 copy selects columns added in 2→3, 3→4 and 4→5.
 */
package vn.talrolor.hltanime.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.anime.dao.AnimeDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDb extends RoomDatabase {
    public static volatile AppDb INSTANCE;
    public static final Companion Companion = new Companion(null);
    /**
     * SQLite lets ALTER TABLE ADD COLUMN add a NOT NULL column only when it has a non-null
     * default, so every row already present receives 'chapter 0'.
     */
    public static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'lastChapter' TEXT NOT NULL DEFAULT 'chapter 0' ");
        }
    };

    public static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'isMostRead' INTEGER NOT NULL DEFAULT 0 ");
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'isNewAnimeUpdate' INTEGER NOT NULL DEFAULT 0 ");
        }
    };

    public static Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows that existed before this step all get the type 'Manhua'; only rows written
            // later can hold another value.
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'type' TEXT NOT NULL DEFAULT 'Manhua' ");
        }
    };


    public static Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite cannot add a primary key to an existing table, so the table is rebuilt:
            // create a copy keyed by href, copy the rows across, drop the old table, then give the
            // copy the old name.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ItemAnime_temporary` (`title` TEXT NOT NULL, " +
                            "`des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `src` TEXT NOT NULL," +
                            " `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `isMostRead` INTEGER NOT NULL," +
                            "`isNewAnimeUpdate` INTEGER NOT NULL," +
                            "`timeUpdate` INTEGER NOT NULL, `type`TEXT NOT NULL, PRIMARY KEY(`href`))"
            );

            // A row is skipped when another row has the same href but differs in both title and
            // img, and OR IGNORE drops any later row whose href is already copied. Example: (h1,
            // "A", i1) and (h1, "B", i2) are both skipped, while (h1, "A", i1) and (h1, "A", i2)
            // pass the filter and only the first one inserted is kept.
            database.execSQL(
                    "INSERT or IGNORE INTO ItemAnime_temporary(" +
                            "title, des, img, href,src,isRead,lastChapter,isMostRead,isNewAnimeUpdate,timeUpdate,type ) SELECT title, des," +
                            " img,href,src, isRead, lastChapter,isMostRead,isNewAnimeUpdate,timeUpdate,type FROM ItemAnime  t1 where not exists" +
                            " (select * from ItemAnime t2 where t1.href == t2.href and t1.title != t2.title AND t1.img != t2.img)"
            );
            // The old table must be dropped first, because the rename fails while the name
            // ItemAnime is still taken.
            database.execSQL("DROP TABLE ItemAnime");
            database.execSQL("ALTER TABLE ItemAnime_temporary RENAME TO ItemAnime");
        }
    };

    public static Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'chapterUserReading' TEXT NOT NULL DEFAULT '-1' ");
        }
    };

    public static Migration MIGRATION_6_7_CLEAR = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Removes every row but leaves the columns as they are.
            database.execSQL("DELETE FROM 'ItemAnime'");
        }
    };

    public static Migration MIGRATION_6_7_FOLLOW = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'isFollow' INTEGER NOT NULL DEFAULT 0 ");
        }
    };

    public abstract AnimeDao itemDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final AppDb getDatabase(Context context) {
            // Each call builds a new AppDb backed by the file "app.db" in the context's database
            // directory.
            RoomDatabase.Builder<AppDb> builder = Room.databaseBuilder(context, AppDb.class, "app.db");
            builder.addMigrations(MIGRATION_2_3);
            builder.addMigrations(MIGRATION_3_4);
            builder.addMigrations(MIGRATION_4_5);
            builder.addMigrations(MIGRATION_5_6);
            builder.addMigrations(MIGRATION_7_8);
            builder.addMigrations(MIGRATION_6_7_CLEAR);
            builder.addMigrations(MIGRATION_6_7_FOLLOW);
            // If no chain of registered migrations reaches the current version, Room drops and
            // recreates the tables instead of failing.
            builder.fallbackToDestructiveMigration();
            DbCreateCallback callback = new DbCreateCallback();
            // The callback must be added before build() so that Room invokes it when the file is
            // created.
            builder.addCallback(callback);
            return builder.build();
        }

    }
}
