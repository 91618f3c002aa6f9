/*
 * Dispatches row taps from five adapters, with kind set by the constructor that was used. Kinds 0
 * to 2 pass the row's item to the adapter's onItemClick. Kind 3 asks ReadsAdapter to rebind the
 * clicked row. Any other kind updates TypeAdapter's single selection before reporting the chosen
 * type.
 */
package app.adapter;

import android.view.View;

import model.AnimeItem;
import model.Chapter;
import model.ComicType;

public final class SelectableClickListener implements View.OnClickListener {
    /**
     * 0 is ReadedAnime, 1 is Chapter, 2 is NewChapter, 3 is Reads with a ViewHolder, and any other
     * value is Type.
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
                AnimeItem readedItem = (AnimeItem) this.item;
                readedAnimeAdapter.onItemClick.invoke(readedItem);
                break;
            case 1:
                ChapterAdapter chapterAdapter = (ChapterAdapter) this.target;
                Chapter chapter = (Chapter) this.item;
                chapterAdapter.onItemClick.invoke(chapter);
                break;
            case 2:
                NewChapterAdapter newChapterAdapter = (NewChapterAdapter) this.target;
                AnimeItem newChapterItem = (AnimeItem) this.item;
                newChapterAdapter.onItemClick.invoke(newChapterItem);
                break;
            case 3:
                ReadsAdapter readsAdapter = (ReadsAdapter) this.target;
                ReadsAdapter.ViewHolder readsHolder = (ReadsAdapter.ViewHolder) this.item;
                // Uses the holder's current position rather than one captured at bind time, so the
                // rebind follows the row if items have moved.
                readsAdapter.notifyItemChanged(readsHolder.getBindingAdapterPosition());
                break;
            default:
                TypeAdapter typeAdapter = (TypeAdapter) this.target;
                ComicType comicType = (ComicType) this.item;
                // Select the clicked type and deselect the previous one
                int clickedIndex = typeAdapter.dataSource.indexOf(comicType);
                // Example: with selectedIndex 1 and a tap on index 3, index 3 flips to true and
                // index 1 flips to false. A tap on the index that is already selected flips it
                // twice, so it stays selected.
                typeAdapter.dataSource.get(clickedIndex).selected = !typeAdapter.dataSource.get(clickedIndex).selected;
                typeAdapter.dataSource.get(typeAdapter.selectedIndex).selected = !typeAdapter.dataSource.get(typeAdapter.selectedIndex).selected;
                typeAdapter.selectedIndex = clickedIndex;
                // Notify observers that the whole list changed
                typeAdapter.notifyDataSetChanged();
                // Called after the refresh, so the callback runs with selectedIndex already
                // updated.
                typeAdapter.onItemClick.invoke(comicType);
                break;
        }
    }
}
