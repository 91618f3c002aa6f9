/*
 * Concrete binding for item_home, a card with an aspect-ratio view, an image and two text views.
 * mapBindings fills five slots, with the card root at 0 and the id-mapped views at 1 to 4. The
 * constructor casts them into the base type's order, and the other methods only manage a single
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;

public class HomeItemBindingImpl extends HomeItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.iv_home_item_as, 1);
    viewIdMap.put(R.id.iv_home_item, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.chapter, 4);
  }

  public long dirtyFlags = -1;

  public HomeItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Five slots: the root plus the four ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // bindings holds the views of the layout, indexed as in viewIdMap
  private HomeItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base order is chapter, image, aspect view, title, so the slots go 4, 2, 1, 3.
    super(bindingComponent, root, 0, (TextView)bindings[4],
        (ImageView)bindings[2],
        (AspectRatioView)bindings[1],
        (TextView)bindings[3]
        );
    ((CardView)bindings[0]).setTag(null);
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
        // Any nonzero value means a pass is pending.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    {
        // Accepts every id without storing a value.
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

}
