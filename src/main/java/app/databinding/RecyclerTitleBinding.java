/*
 * Base type for a layout with a list and a title text view. Both are kept as final fields under
 * their layout names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {


  public RecyclerTitleBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final RecyclerView recyclerViewReaded,
      final TextView tvTileAnimeViewed) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerViewReaded = recyclerViewReaded;
    this.tvTileAnimeViewed = tvTileAnimeViewed;
  }
  public final RecyclerView recyclerViewReaded;
  public final TextView tvTileAnimeViewed;
}
