/*
 * Base type for a layout with a progress bar, a search list and a status text. The constructor
 * stores them as the final fields progressBar, searchRecyclerView and statusText.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {


  public ProgressRecyclerBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ProgressBar progessBarView,
      final RecyclerView recyclerViewSearch, final TextView tvStatusLoading) {
    super(bindingComponent, root, localFieldCount);
        this.progressBar = progessBarView;
        this.searchRecyclerView = recyclerViewSearch;
        this.statusText = tvStatusLoading;
  }
  public final ProgressBar progressBar;
  public final RecyclerView searchRecyclerView;
  public final TextView statusText;
}
