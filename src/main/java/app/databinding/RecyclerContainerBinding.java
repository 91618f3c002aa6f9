/*
 * Binding for a layout holding one list under a RelativeLayout root, built directly on
 * ContainerBinding rather than through a separate Impl type. Its viewIdMap puts recycler_view at
 * slot 1, and mapBindings fills two slots with the root at 0. The constructor passes the list and
 * the root to ContainerBinding. The flag methods only track one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class RecyclerContainerBinding extends ContainerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.recycler_view, 1);
  }

  public long dirtyFlags = -1;

  public RecyclerContainerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private RecyclerContainerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passes slot 1, the list, and then slot 0, the root.
    super(bindingComponent, root, 0, (RecyclerView)bindings[1],
        (RelativeLayout)bindings[0]
        );
    // rootLayout comes from ContainerBinding; its tag is reset here.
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
