/*
 * Removes one entry from a CrawlerAdapter's items when tapped, and then refreshes the whole list.
 */
package app.adapter;

import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final CrawlerAdapter adapter;
    public final int position;

    public RemoveItemClickListener(CrawlerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CrawlerAdapter crawlerAdapter = this.adapter;
        int index = this.position;
        // The index is fixed when the listener is built, so the tap removes whatever entry sits at
        // that index when it happens.
        crawlerAdapter.items.remove(index);
        // Notify observers that the whole list changed
        crawlerAdapter.notifyDataSetChanged();
    }
}
