package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a layout with two RecyclerViews and a loading status text. The second list is
 * exposed as rvType.
 */
public abstract class DualRecyclerBinding extends ViewDataBinding {


  /**
   * Arguments arrive in the order DualRecyclerBindingImpl casts its slots: 2, 0, 1, 3.
   */
  public DualRecyclerBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final RecyclerView recyclerView,
      final RelativeLayout rootLayout, final RecyclerView rvType,
      final TextView tvStatusLoading) {
    super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.rvType = rvType;
        this.tvStatusLoading = tvStatusLoading;
  }
  public final RecyclerView recyclerView;
  public final RelativeLayout rootLayout;
  public final RecyclerView rvType;
  public final TextView tvStatusLoading;
}
