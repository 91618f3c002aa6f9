package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;

/**
 * Base binding with two constructor forms. Both set rlBaseContainer, and only the first sets
 * flToastExit.
 */
public abstract class OverlayBinding extends ViewDataBinding {


  public OverlayBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final RelativeLayout flDim,
      final FrameLayout flToastExit, final ProgressBar progressBar, final RelativeLayout rlBaseContainer) {
    super(bindingComponent, root, localFieldCount);
        this.flToastExit = flToastExit;
        this.rlBaseContainer = rlBaseContainer;

  }

  /**
   * Not final, so it stays null when the second constructor is used.
   */
  public Object flToastExit;
  public final Object rlBaseContainer;
  /**
   * In this form rlBaseContainer is set from the thumbnail view, not from a layout.
   */
  public OverlayBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView animeName, final AspectRatioView ivAnimeThumbnail,
      final ImageView ivTagType, final TextView statusOnline) {
    super(bindingComponent, root, localFieldCount);
        this.rlBaseContainer = ivAnimeThumbnail;

  }
}
