/*
 * Concrete binding for the toolbar, list and ad layout. The static viewIdMap assigns slots 1 to 3,
 * and mapBindings fills a four-slot array with the root at 0. The constructor passes the slots to
 * the base type in its parameter order, and the remaining methods only handle the one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class FrameRecyclerBindingImpl extends FrameRecyclerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.my_toolbar, 1);
    viewIdMap.put(R.id.recycler_view, 2);
    viewIdMap.put(R.id.fl_ad_view, 3);
  }

  public long dirtyFlags = -1;

  public FrameRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private FrameRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base order is ad frame, toolbar, list, root, so the slots go 3, 1, 2, 0.
    super(bindingComponent, root, 0, (FrameLayout)bindings[3],
        (Toolbar)bindings[1],
        (RecyclerView)bindings[2],
        (RelativeLayout)bindings[0]
        );
    // rootLayout is slot 0, the root itself.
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
        // Marks a rebind pending and schedules it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    {
        // Any id is reported as set; nothing is stored.
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
