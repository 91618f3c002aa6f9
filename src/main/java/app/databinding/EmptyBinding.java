package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no views beyond the root.
 */
public abstract class EmptyBinding extends ViewDataBinding {
  /**
   * Always 0. It is set once in the static block.
   */
  public static final int defaultFlag;

  static {
    defaultFlag = 0;
  }

  public EmptyBinding(final Object bindingComponent, final View root, final int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
