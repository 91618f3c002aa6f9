/*
 * Concrete binding for the item_no_ads root. It maps a single slot, keeps the root FrameLayout,
 * and otherwise only tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

public class EmptyBindingImpl extends EmptyBinding {
  public final FrameLayout rootLayout;
  public long dirtyFlags = -1;

  public EmptyBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // One slot and no include or id tables, so only the root is mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // bindings holds the views of the layout
  private EmptyBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0 );
    // Slot 0 is the root; the cast fails if the layout's root is not a FrameLayout.
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so the pass only clears the flag.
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
    return false;
  }

}
