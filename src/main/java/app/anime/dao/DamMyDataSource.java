package app.anime.dao;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import model.AnimeItem;

/**
 * Pages of the Đam Mỹ rows, made by pagedDamMy's factory; rows map as in NewAnimeUpdateDataSource.
 */
public final class DamMyDataSource extends NewAnimeUpdateDataSource {

    public DamMyDataSource(DataSource.Factory<Integer, AnimeItem> factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
        super(factory, db, query, inTransaction, registerObserverImmediately, tables);
    }
}
