/*
 * Switches a SmartRecyclerView between its list and its empty view as adapter data changes. When
 * the adapter is empty, onChanged shows the empty view and attaches it to the view from parentRvOf
 * if it has no parent; otherwise it removes the empty view and shows the list. onItemRangeInserted
 * shows the empty view's progress bar for an empty insert into an empty adapter. For inserts
 * starting before position 5 it scrolls to the top and brings back a hidden list. Both methods
 * return early when the adapter or emptyView is null.
 */
package app.draleza;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

import java.util.Objects;

import vn.talrolor.hltanime.ui.customview.SmartRecyclerView;

public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final SmartRecyclerView recyclerView;

    public EmptyStateObserver(SmartRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        // Without an adapter and an empty view nothing is toggled, so the list keeps its current
        // visibility.
        if (recyclerView.getAdapter() == null || recyclerView.emptyView == null) {
            return;
        }

        if (recyclerView.getAdapter().getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            Objects.requireNonNull(recyclerView.emptyView).setVisibility(View.VISIBLE);
            // The empty view is added only while it is detached, so repeated empty changes do not
            // add it twice. It fills the parent in both directions, and parentView is kept for the
            // later removal.
            if ((recyclerView.emptyView != null ? recyclerView.emptyView.getParent() : null) == null) {
                recyclerView.parentView = SmartRecyclerView.parentRvOf(recyclerView);
                if (recyclerView.parentView != null)
                    recyclerView.parentView.addView(recyclerView.emptyView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else {
            Objects.requireNonNull(recyclerView.emptyView).setVisibility(View.GONE);
            // Removal goes through the stored parentView; if that is null, the empty view stays
            // attached but hidden.
            if ((recyclerView.emptyView != null ? recyclerView.emptyView.getParent() : null) != null) {
                if (recyclerView.parentView != null)
                    recyclerView.parentView.removeView(recyclerView.emptyView);
            }
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (recyclerView.getAdapter() == null || recyclerView.emptyView == null) {
            return;
        }

        // When both the adapter and the insert are empty, the empty view's text is hidden and its
        // progress bar shown, provided those children exist.
        if (recyclerView.getAdapter().getItemCount() == 0 && itemCount == 0) {
            TextView emptyText = recyclerView.emptyView != null ? recyclerView.emptyView.findViewById(R.id.tv_tvEmpty) : null;
            if (emptyText != null) {
                emptyText.setVisibility(View.GONE);
            }
            ProgressBar progressBar = recyclerView.emptyView != null ? recyclerView.emptyView.findViewById(R.id.rv_progressBar) : null;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else if (positionStart < 5) {
            // Only changes starting below position 5 reach here. They call scrollToPosition(0) and bring back a
            // hidden list.
            recyclerView.scrollToPosition(0);
            // Only a hidden list triggers the swap back; a list that is already visible is just
            // scrolled.
            if (recyclerView.getVisibility() != View.VISIBLE) {
                Objects.requireNonNull(recyclerView.emptyView).setVisibility(View.GONE);
                if ((recyclerView.emptyView != null ? recyclerView.emptyView.getParent() : null) != null) {
                    if (recyclerView.parentView != null)
                        recyclerView.parentView.removeView(recyclerView.emptyView);
                }
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
