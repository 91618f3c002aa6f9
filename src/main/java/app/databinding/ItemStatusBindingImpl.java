/*
 * Concrete status item binding. The CardView root sits in slot 0 and the status text in slot 1.
 * The constructor stores the text view and registers the binding on the root. One dirty bit, set
 * by invalidateAll() and cleared by executeBindings(), is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

public class ItemStatusBindingImpl extends ItemStatusBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The status id maps to slot 1, within the size of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.status, 1);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() sets the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count and the view in slot 1 as status.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and any non-zero value reads as pending.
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
        // Returns true for any id without storing the value.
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
        // There are no values to push; clearing the flags ends the pending state that hasPendingBindings() reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
