package vn.talrolor.hltanime.data.local;

import android.content.Context;

import c1.o_2;
import c1.p_2;

import app.anime.dao.AnimeDao;

import java.util.ArrayList;

import x9.f_2;

public abstract class AppDb extends p_2 {
    public static volatile AppDb INSTANCE;
    public static final Companion Companion = new Companion(null);
    /**
     * Adding a NOT NULL column to a table that already has rows needs a DEFAULT, so existing rows
     * get 'chapter 0'.
     */
    public static d1.a_2 MIGRATION_2_3 = new d1.a_2(2, 3) {
        @Override
        public void migrate(g1.a_2 database) {
            database.q("ALTER TABLE 'ItemAnime' ADD COLUMN 'lastChapter' TEXT NOT NULL DEFAULT 'chapter 0' ");
        }
    };

    public static d1.a_2 MIGRATION_3_4 = new d1.a_2(3, 4) {
        @Override
        public void migrate(g1.a_2 database) {
            // Both flags start at 0 for every row that already exists.
            database.q("ALTER TABLE 'ItemAnime' ADD COLUMN 'isMostRead' INTEGER NOT NULL DEFAULT 0 ");
            database.q("ALTER TABLE 'ItemAnime' ADD COLUMN 'isNewAnimeUpdate' INTEGER NOT NULL DEFAULT 0 ");
        }
    };

    public static d1.a_2 MIGRATION_4_5 = new d1.a_2(4, 5) {
        @Override
        public void migrate(g1.a_2 database) {
            // Existing rows are labelled 'Manhua' until they are written again.
            database.q("ALTER TABLE 'ItemAnime' ADD COLUMN 'type' TEXT NOT NULL DEFAULT 'Manhua' ");
        }
    };


    /**
     * SQLite's ALTER TABLE cannot add a primary key, so the rows are copied into a new table keyed
     * on href, which then takes the old name.
     */
    public static d1.a_2 MIGRATION_5_6 = new d1.a_2(5, 6) {
        @Override
        public void migrate(g1.a_2 database) {
            database.q(
                    "CREATE TABLE IF NOT EXISTS `ItemAnime_temporary` (`title` TEXT NOT NULL, " +
                            "`des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `src` TEXT NOT NULL," +
                            " `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `isMostRead` INTEGER NOT NULL," +
                            "`isNewAnimeUpdate` INTEGER NOT NULL," +
                            "`timeUpdate` INTEGER NOT NULL, `type`TEXT NOT NULL, PRIMARY KEY(`href`))"
            );

            // A row is skipped when another row has its href but differs in both title and img,
            // and then both rows go. Among the remaining rows that share an href, OR IGNORE keeps
            // the first one copied. Example: (h, A, x) and (h, B, y) are both dropped; (h, A, x)
            // and (h, A, y) leave one row.
            database.q(
                    "INSERT or IGNORE INTO ItemAnime_temporary(" +
                            "title, des, img, href,src,isRead,lastChapter,isMostRead,isNewAnimeUpdate,timeUpdate,type ) SELECT title, des," +
                            " img,href,src, isRead, lastChapter,isMostRead,isNewAnimeUpdate,timeUpdate,type FROM ItemAnime  t1 where not exists" +
                            " (select * from ItemAnime t2 where t1.href == t2.href and t1.title != t2.title AND t1.img != t2.img)"
            );
            // The old table must be dropped before the rename, or the name would still be taken.
            database.q("DROP TABLE ItemAnime");
            database.q("ALTER TABLE ItemAnime_temporary RENAME TO ItemAnime");
        }
    };

    public static d1.a_2 MIGRATION_7_8 = new d1.a_2(7, 8) {
        @Override
        public void migrate(g1.a_2 database) {
            // The default is the text '-1', not a number.
            database.q("ALTER TABLE 'ItemAnime' ADD COLUMN 'chapterUserReading' TEXT NOT NULL DEFAULT '-1' ");
        }
    };

    public static d1.a_2 MIGRATION_6_7_CLEAR = new d1.a_2(6, 7) {
        @Override
        public void migrate(g1.a_2 database) {
            database.q("DELETE FROM 'ItemAnime'");
        }
    };

    public static d1.a_2 MIGRATION_6_7_FOLLOW = new d1.a_2(6, 7) {
        @Override
        public void migrate(g1.a_2 database) {
            database.q("ALTER TABLE 'ItemAnime' ADD COLUMN 'isFollow' INTEGER NOT NULL DEFAULT 0 ");
        }
    };

    public abstract AnimeDao itemDao();

    public static final class Companion {
        public Companion(f_2 marker) {
        }

        public final AppDb getDatabase(Context context) {
            p_2.a_2<AppDb> builder = o_2.a(context, AppDb.class, "app.db");
            builder.a(MIGRATION_2_3);
            builder.a(MIGRATION_3_4);
            builder.a(MIGRATION_4_5);
            builder.a(MIGRATION_5_6);
            builder.a(MIGRATION_7_8);
            builder.a(MIGRATION_6_7_CLEAR);
            builder.a(MIGRATION_6_7_FOLLOW);
            builder.i = false;
            builder.j = true;
            DbCreateCallback callback = new DbCreateCallback();
            if (builder.d == null) {
                builder.d = new ArrayList<>();
            }
            builder.d.add(callback);
            return builder.b();
        }

    }
}
