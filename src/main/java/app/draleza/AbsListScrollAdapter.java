/*
 * Adapts RecyclerView scroll callbacks to an AbsListView.OnScrollListener. Scroll states are
 * mapped one to one. Scroll offsets become the first visible position, the visible count and the
 * item count, read from a LinearLayoutManager and the adapter. The three cached fields suppress
 * onScroll when none of those values changed since the last report, and the wrapped listener
 * always gets null in place of a list view.
 */
package app.draleza;

import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class AbsListScrollAdapter extends RecyclerView.OnScrollListener {
    @NonNull
    public final AbsListView.OnScrollListener listener;
    public int firstVisible;
    public int visibleCount;
    public int itemCount;

    public AbsListScrollAdapter(@NonNull AbsListView.OnScrollListener listener) {
        // NO_POSITION is -1 and the computed visibleCount is at least 1, so the first onScrolled
        // always reports.
        this.firstVisible = RecyclerView.NO_POSITION;
        this.visibleCount = RecyclerView.NO_POSITION;
        this.itemCount = RecyclerView.NO_POSITION;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int scrollState;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                scrollState = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                scrollState = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
                break;
            // Any other state is passed on as UNDEFINED_DURATION rather than as one of the
            // AbsListView state constants.
            default:
                scrollState = RecyclerView.UNDEFINED_DURATION;
        }
        // The list argument is null, so the listener must not rely on it.
        listener.onScrollStateChanged(null, scrollState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
        // This throws when no layout manager is set, and the cast fails for a layout manager that
        // is not a LinearLayoutManager.
        final LinearLayoutManager layoutManager = Objects.requireNonNull((LinearLayoutManager) rv.getLayoutManager());
        final int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // Example: positions 3 and 10 give 8, both ends counted. The abs makes the result
        // non-negative whatever the order.
        final int visibleCount = Math.abs(firstVisible - layoutManager.findLastVisibleItemPosition()) + 1;
        // This throws when the RecyclerView has no adapter.
        final int itemCount = Objects.requireNonNull(rv.getAdapter()).getItemCount();

        // The listener is called only when at least one of the three values changed, and the new
        // values are then cached, so a small scroll that keeps the same items produces no call.
        if (firstVisible != this.firstVisible || visibleCount != this.visibleCount || itemCount != this.itemCount) {
            listener.onScroll(null, firstVisible, visibleCount, itemCount);
            this.firstVisible = firstVisible;
            this.visibleCount = visibleCount;
            this.itemCount = itemCount;
        }
    }
}
