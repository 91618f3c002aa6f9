/*
 * Routes a row tap from one of four adapters to that adapter's click callback and passes it the
 * row's item. Each constructor records in kind which adapter it came from, and stores the adapter
 * and the item as plain Objects. onClick switches on kind to cast them back and invoke the
 * matching function.
 */
package app.adapter;

import android.view.View;

import model.AnimeItem;
import model.ListItem;
import model.ReadsItem;

public final class AdapterClickListener implements View.OnClickListener
{
    /**
     * 0 is Gay, 1 is ItemList, 2 is Reads with a ReadsItem, and any other value is SearchResult.
     */
    public final int kind;

    /**
     * The adapter whose callback is invoked; its real type follows kind.
     */
    public final Object target;
    public final Object item;

    public AdapterClickListener(GayAdapter gayAdapter, AnimeItem animeItem) {
        kind = 0;
        target = gayAdapter;
        item = animeItem;
    }

    public AdapterClickListener(ItemListAdapter itemListAdapter, ListItem listItem) {
        kind = 1;
        target = itemListAdapter;
        item = listItem;
    }

    public AdapterClickListener(ReadsAdapter readsAdapter, ReadsItem readItem) {
        kind = 2;
        target = readsAdapter;
        item = readItem;
    }

    public AdapterClickListener(SearchResultAdapter searchResultAdapter, AnimeItem animeItem) {
        kind = 3;
        target = searchResultAdapter;
        item = animeItem;
    }

    @Override
    public final void onClick(View v) {
        // The casts hold only because each constructor pairs its kind with the matching adapter
        // and item types, so a new kind needs both a constructor and a case here.
        switch (this.kind) {
            case 0:
                GayAdapter gayAdapter = (GayAdapter) this.target;
                AnimeItem gayItem = (AnimeItem) this.item;
                gayAdapter.onItemClick.invoke(gayItem);
                break;
            case 1:
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.target;
                ListItem listItem = (ListItem) this.item;
                itemListAdapter.onItemClick.invoke(listItem);
                break;
            case 2:
                ReadsAdapter readsAdapter = (ReadsAdapter) this.target;
                ReadsItem readsItem = (ReadsItem) this.item;
                // ReadsAdapter exposes its callback as itemClickListener rather than onItemClick.
                readsAdapter.itemClickListener.invoke(readsItem);
                break;
            default:
                SearchResultAdapter searchResultAdapter = (SearchResultAdapter) this.target;
                AnimeItem searchItem = (AnimeItem) this.item;
                searchResultAdapter.onItemClick.invoke(searchItem);
                break;
        }
    }
}
