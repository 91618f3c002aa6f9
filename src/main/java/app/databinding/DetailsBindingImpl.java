/*
 * Concrete binding for the details layout, which nests two included layouts that have their own
 * bindings. The static tables tell mapBindings where each view and include goes in an eight-slot
 * array. The constructor casts those slots into fields and links both included bindings as
 * children. invalidateAll, hasPendingBindings and executeBindings each pass their work on from
 * this binding to the two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import en.app.comic.manga.story.anime.R;

public class DetailsBindingImpl extends DetailsBinding {
  public static final SparseIntArray viewIdMap;
  /**
   * Included title-chapter binding from slot 4. It is kept only here, not in the base type.
   */
  public final ItemDetailsTitleChapterBinding titleChapterBinding;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
   */
  public long dirtyFlags = -1;

  public DetailsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Eight slots: 0 is the root, 1 and 2 hold the include parents, 3 and 4 the included bindings,
    // and 5 to 7 the views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  // bindings holds the views and included bindings of the layout, indexed as in includedLayouts and viewIdMap
  private DetailsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // localFieldCount 2: one per included binding.
    super(bindingComponent, root, 2, (DetailContentBinding)bindings[3],
        (AppCompatImageView)bindings[5],
        (RecyclerView)bindings[7],
        (FrameLayout)bindings[6]
        );
    // links the included binding to this one
    if (this.headerBinding != null) {
        setContainedBinding(this.headerBinding);
    }
    ((CoordinatorLayout)bindings[0]).setTag(null);
    ((CollapsingToolbarLayout)bindings[1]).setTag(null);
    ((RelativeLayout)bindings[2]).setTag(null);
    this.titleChapterBinding = (ItemDetailsTitleChapterBinding)bindings[4];
    if (this.titleChapterBinding != null) {
        setContainedBinding(this.titleChapterBinding);
    }
    // Lets DataBindingUtil.getBinding(root) return this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the only work is running the two children's
    // pending bindings.
    executeBindingsOn(headerBinding);
    executeBindingsOn(titleChapterBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flags are clear; then a child with pending work makes
    // the answer true.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (titleChapterBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The bit above the two included bindings' bits. Any nonzero value marks pending work.
        dirtyFlags = 4;
    }
    // Each child is marked dirty too, so the next pass rebinds all three layouts.
    headerBinding.invalidateAll();
    titleChapterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    {
        // Accepts any id and returns true without storing the value.
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
  static {
            // The include under view slot 1 becomes binding slot 3; the one under slot 2 becomes
            // slot 4.
            includedLayouts.setIncludes(
            1,
            new String[] {"item_details_header"},
            new int[] {3},
            new int[] { R.layout.item_details_header});
        includedLayouts.setIncludes(
            2,
            new String[] {"item_details_title_chapter"},
            new int[] {4},
            new int[] { R.layout.item_details_title_chapter});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivFollow, 5);
        viewIdMap.put(R.id.rlDetailsContainer, 6);
        viewIdMap.put(R.id.recycler_view_details, 7);
  }
}
