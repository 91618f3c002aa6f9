/*
 * Concrete binding for the list-and-title layout under a RelativeLayout root. mapBindings fills
 * three slots from viewIdMap, with the title at 1 and the list at 2. The constructor passes them
 * to the base type list first. The other methods only keep a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class RecyclerTitleBindingImpl extends RecyclerTitleBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tvTileAnimeViewed, 1);
    viewIdMap.put(R.id.recycler_view_readed, 2);
  }

  public long dirtyFlags = -1;

  public RecyclerTitleBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Three slots: the root and the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private RecyclerTitleBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base order is list, then title, so the slots go 2, then 1.
    super(bindingComponent, root, 0, (RecyclerView)bindings[2],
        (TextView)bindings[1]
        );
    ((RelativeLayout)bindings[0]).setTag(null);
    // Registers this binding on its root.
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
        // Marks a pass pending and schedules it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    {
        // Any id is reported as accepted.
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here.
    return false;
  }

}
