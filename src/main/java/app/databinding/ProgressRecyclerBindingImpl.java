/*
 * Concrete binding for the progress, search list and status layout under a RelativeLayout root.
 * mapBindings fills four slots, with the root at 0 and the ids at 1 to 3. The constructor hands
 * slots 2, 1 and 3 to the base type as progress bar, list and status text. The rest only tracks
 * one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class ProgressRecyclerBindingImpl extends ProgressRecyclerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.recycler_view_search, 1);
    viewIdMap.put(R.id.progessBarView, 2);
    viewIdMap.put(R.id.tvStatusLoading, 3);
  }

  public long dirtyFlags = -1;

  public ProgressRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Four slots: the root and the three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private ProgressRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar)bindings[2],
        (RecyclerView)bindings[1],
        (TextView)bindings[3]
        );
    ((RelativeLayout)bindings[0]).setTag(null);
    // Makes DataBindingUtil.getBinding on the root return this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions, so the pass only clears the flags.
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
        // Returns true for any id and ignores the value.
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this never asks for a rebind.
    return false;
  }

}
