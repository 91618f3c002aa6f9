package app.adapter;

import android.view.View;

import model.AnimeItem;
import model.Chapter;
import model.ComicType;

public final class SelectableClickListener implements View.OnClickListener {
    /**
     * 0 is ReadedAnime, 1 is Chapter, 2 is NewChapter, 3 is a Reads holder, and any other value is
     * TypeAdapter.
     */
    public final int kind;

    // Multi-purpose fields used depending on [kind]:
    public final Object target;
    public final Object item;

    public SelectableClickListener(ReadedAnimeAdapter readedAnimeAdapter, AnimeItem animeItem) {
        kind = 0;
        target = readedAnimeAdapter;
        item = animeItem;
    }

    public SelectableClickListener(ChapterAdapter chapterAdapter, Chapter chapterItem) {
        kind = 1;
        target = chapterAdapter;
        item = chapterItem;
    }

    public SelectableClickListener(NewChapterAdapter newChapterAdapter, AnimeItem animeItem) {
        kind = 2;
        target = newChapterAdapter;
        item = animeItem;
    }

    public SelectableClickListener(ReadsAdapter readsAdapter, ReadsAdapter.ViewHolder viewHolder) {
        kind = 3;
        target = readsAdapter;
        item = viewHolder;
    }

    public SelectableClickListener(TypeAdapter typeAdapter, ComicType comicType) {
        kind = 4;
        target = typeAdapter;
        item = comicType;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ReadedAnimeAdapter readedAnimeAdapter = (ReadedAnimeAdapter) this.target;
                AnimeItem currentItem = (AnimeItem) this.item;
                readedAnimeAdapter.onItemClick.invoke(currentItem);
                break;
            case 1:
                ChapterAdapter chapterAdapter = (ChapterAdapter) this.target;
                Chapter chapterItemCA = (Chapter) this.item;
                chapterAdapter.onItemClick.invoke(chapterItemCA);
                break;
            case 2:
                NewChapterAdapter newChapterAdapter = (NewChapterAdapter) this.target;
                AnimeItem currentItem2 = (AnimeItem) this.item;
                newChapterAdapter.onItemClick.invoke(currentItem2);
                break;
            case 3:
                ReadsAdapter readsAdapter = (ReadsAdapter) this.target;
                ReadsAdapter.ViewHolder vh = (ReadsAdapter.ViewHolder) this.item;
                int initFlag = ReadsAdapter.ViewHolder.DEFAULT_TYPE;
                readsAdapter.notifyItemChanged(vh.getBindingAdapterPosition());
                break;
            default:
                TypeAdapter typeAdapter = (TypeAdapter) this.target;
                ComicType currentItem3 = (ComicType) this.item;
                // Select the clicked type and deselect the previous one
                int indexOfFirst = typeAdapter.dataSource.indexOf(currentItem3);
                // These lines toggle rather than set. Clicking the type that is already selected
                // flips it twice, so it stays selected.
                typeAdapter.dataSource.get(indexOfFirst).selected = !typeAdapter.dataSource.get(indexOfFirst).selected;
                typeAdapter.dataSource.get(typeAdapter.selectedIndex).selected = !typeAdapter.dataSource.get(typeAdapter.selectedIndex).selected;
                // selectedIndex must point at the one selected entry, so the next click can
                // deselect it.
                typeAdapter.selectedIndex = indexOfFirst;
                // Notify observers that the whole list changed
                typeAdapter.notifyDataSetChanged();
                typeAdapter.onItemClick.invoke(currentItem3);
                break;
        }
    }
}
