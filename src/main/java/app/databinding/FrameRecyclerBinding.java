/*
 * Base type for a screen with an ad container, a toolbar, a list and a root layout. The
 * constructor keeps the ad container, the list and the root as final fields. The flAdView argument
 * is stored as adContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameRecyclerBinding extends ViewDataBinding {


  public FrameRecyclerBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final FrameLayout flAdView, final Toolbar myToolbar,
      final RecyclerView recyclerView, final RelativeLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
        this.adContainer = flAdView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
  }
  public final FrameLayout adContainer;
  public final RecyclerView recyclerView;
  public final RelativeLayout rootLayout;
}
