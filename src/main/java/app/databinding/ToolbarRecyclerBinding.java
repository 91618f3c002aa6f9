/*
 * Base type for a layout with an ad frame, a toolbar, a list, a root layout and a status text. The
 * constructor keeps the ad frame, the list and the root as final fields. The recyclerview
 * parameter is stored as recyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {


  public ToolbarRecyclerBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final FrameLayout flAdsReated, final Toolbar myToolbar,
      final RecyclerView recyclerview, final RelativeLayout rootLayout,
      final TextView tvStatusLoadingAnimeRead) {
    super(bindingComponent, root, localFieldCount);
        this.flAdsReated = flAdsReated;
        this.recyclerView = recyclerview;
        this.rootLayout = rootLayout;
  }
  public final FrameLayout flAdsReated;
  public final RecyclerView recyclerView;
  public final RelativeLayout rootLayout;
}
