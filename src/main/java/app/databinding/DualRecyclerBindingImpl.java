/*
 * Concrete binding for a layout holding two lists and a status text, with no bound variables.
 * mapBindings fills a four-slot array from viewIdMap. The constructor hands the slots to the base
 * type, and the flag methods only track whether a rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class DualRecyclerBindingImpl extends DualRecyclerBinding {
  /**
   * rvType is slot 1 and recycler_view is slot 2. The recyclerView and rvType fields
   * depend on this order.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.rvType, 1);
    viewIdMap.put(R.id.recycler_view, 2);
    viewIdMap.put(R.id.tvStatusLoading, 3);
  }

  /**
   * Overwritten by invalidateAll before the constructor returns.
   */
  public long dirtyFlags = -1;

  public DualRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private DualRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 0 is the root view, passed as rootLayout.
    super(bindingComponent, root, 0, (RecyclerView)bindings[2],
        (RelativeLayout)bindings[0],
        (RecyclerView)bindings[1],
        (TextView)bindings[3]
        );
    // Resets the root's tag once mapping has used it.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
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
        // Single dirty bit; hasPendingBindings reports true until executeBindings clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    {
        // Returns true for any id and stores nothing.
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
