/*
 * Concrete binding for an overlay layout with a base container, a dim layer, a progress bar and a
 * toast frame under a FrameLayout root. mapBindings fills five slots. The constructor uses the
 * base type's first form, so flToastExit and rlBaseContainer are set. The root is kept here in
 * rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

public class OverlayBindingImpl extends OverlayBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.rlBaseContainer, 1);
    viewIdMap.put(R.id.flDim, 2);
    viewIdMap.put(R.id.progressBar, 3);
    viewIdMap.put(R.id.flToastExit, 4);
  }
  public final FrameLayout rootLayout;
  public long dirtyFlags = -1;

  public OverlayBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Five slots: the root at 0 and the four ids at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private OverlayBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // First base form: dim, toast frame, progress bar and container, taken from slots 2, 4, 3 and
    // 1.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[2],
        (FrameLayout)bindings[4],
        (ProgressBar)bindings[3],
        (RelativeLayout)bindings[1]
        );
    // Slot 0 is the root; this base form has no root parameter.
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single dirty bit; executeBindings clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    {
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
