/*
 * Concrete binding for the toolbar, list, ad frame and status layout. viewIdMap gives the four ids
 * slots 1 to 4, and mapBindings fills five slots with the root at 0. The constructor hands them to
 * the base type in its own order. The flag methods only track a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.my_toolbar, 1);
    viewIdMap.put(R.id.recyclerview, 2);
    viewIdMap.put(R.id.flAdsReated, 3);
    viewIdMap.put(R.id.tvStatusLoadingAnimeRead, 4);
  }

  public long dirtyFlags = -1;

  public ToolbarRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Five slots: the root plus the four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private ToolbarRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base order is ad frame, toolbar, list, root, status text, so the slots go 3, 1, 2, 0, 4.
    super(bindingComponent, root, 0, (FrameLayout)bindings[3],
        (Toolbar)bindings[1],
        (RecyclerView)bindings[2],
        (RelativeLayout)bindings[0],
        (TextView)bindings[4]
        );
    // rootLayout is slot 0, the root view.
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
        // Nonzero means pending; executeBindings resets it to 0.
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
