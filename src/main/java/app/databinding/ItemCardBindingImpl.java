/*
 * Concrete binding for a card layout with an image and two text views. mapBindings fills four
 * slots from viewIdMap, with the card root at 0. The constructor hands slots 2, 1 and 3 to the
 * base type as chapter, image and title. The flag methods only track whether a rebind is
 * scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

public class ItemCardBindingImpl extends ItemCardBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.iv_home_item, 1);
    viewIdMap.put(R.id.chapter, 2);
    viewIdMap.put(R.id.title, 3);
  }

  public long dirtyFlags = -1;

  public ItemCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Four slots: the root and the three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private ItemCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[2],
        (ImageView)bindings[1],
        (TextView)bindings[3]
        );
    ((CardView)bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be looked up from that view.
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
        // Nonzero means pending until executeBindings resets it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    {
        // Every id is accepted; nothing is stored.
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
