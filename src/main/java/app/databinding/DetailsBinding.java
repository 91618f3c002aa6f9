/*
 * Base type for the details screen binding. It holds the included header binding, the follow icon,
 * the details list and its container as final fields. The constructor fills them once from views a
 * subclass has already located, and passes localFieldCount straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailsBinding extends ViewDataBinding {


  public DetailsBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final DetailContentBinding headerLayout, final AppCompatImageView ivFollow,
      final RecyclerView recyclerViewDetails, final FrameLayout rlDetailsContainer) {
    super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerLayout;
        this.followIcon = ivFollow;
        this.detailsRecyclerView = recyclerViewDetails;
        this.rlDetailsContainer = rlDetailsContainer;

  }
  /**
   * Binding of the included header layout, not a plain view.
   */
  public final DetailContentBinding headerBinding;
  public final AppCompatImageView followIcon;
  public final RecyclerView detailsRecyclerView;
  public final FrameLayout rlDetailsContainer;
}
