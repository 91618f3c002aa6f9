/*
 * Concrete binding for a layout whose RelativeLayout root holds one SmartRecyclerView. mapBindings
 * fills two slots, with the root at 0 and recycler_view at 1. The constructor passes slot 1 to the
 * base type, and the remaining methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

import vn.talrolor.hltanime.ui.customview.SmartRecyclerView;

public class SmartRecyclerBindingImpl extends SmartRecyclerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.recycler_view, 1);
  }

  public long dirtyFlags = -1;

  public SmartRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Two slots: the root and the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private SmartRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The cast fails if the recycler_view view is not a SmartRecyclerView.
    super(bindingComponent, root, 0, (SmartRecyclerView)bindings[1]
        );
    ((RelativeLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass.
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
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    {
        // Every id is accepted and ignored.
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no rebind is requested.
    return false;
  }

}
