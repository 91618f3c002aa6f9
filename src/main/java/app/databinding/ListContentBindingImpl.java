/*
 * Concrete list content binding. The RelativeLayout root is in slot 0 and the recycler in slot 1.
 * The constructor stores the recycler and tags the root. With no variables or observed fields, a
 * single dirty bit set by invalidateAll() and cleared by executeBindings() is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class ListContentBindingImpl extends ListContentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // recycler_view maps to slot 1, within the size of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() sets the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count and slot 1 as the recycler.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit that only hasPendingBindings() tests and executeBindings() clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
