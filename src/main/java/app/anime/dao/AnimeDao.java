package app.anime.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;

import java.util.List;

import model.AnimeItem;

/**
 * The queries on table ItemAnime. ItemAnimeDao runs them on the app's Room database; the blocking
 * ones must not run on the main thread.
 */
public interface AnimeDao {
    void insert(AnimeItem animeItem);

    void update(AnimeItem animeItem);

    int deleteByHref(String href);

    void updateReadState(boolean isRead, String href, long time, String lastChapter);

    void updateChapterUserReading(String chapterUserReading, String title);

    void insertIgnoreAll(List<AnimeItem> list);

    int countByHref(String href);

    AnimeItem getByHref(String href);

    LiveData<Integer> observeFollowByHref(String href);

    LiveData<List<AnimeItem>> observeRead();

    String getChapterUserReading(String title);

    List<AnimeItem> getAll();

    List<AnimeItem> getReadItems();

    List<AnimeItem> findByTypeContaining(String keyword);

    PagingSource<Integer, AnimeItem> pagedNewAnimeUpdates();

    PagingSource<Integer, AnimeItem> pagedDamMy();

    List<AnimeItem> getDamMyItems();

    List<AnimeItem> getFollowedItems();
}
