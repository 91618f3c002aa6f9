/*
 * Concrete binding for the notification screen, with no variables and no observed fields.
 * sViewsWithIds assigns each id'd view a slot, and the constructor casts the five slots into the
 * fields and registers the binding on the root. The dirty flag only records whether a scheduled
 * executeBindings() is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class ActivityNotifyBindingImpl extends ActivityNotifyBinding {

    /**
     * Slot 0 is the root layout, and the ids map to slots 1 to 4, which fits the size of 5 passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flAdsReated, 3);
        sViewsWithIds.put(R.id.my_toolbar_notify, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tvStatusLoadingChina, 4);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() changes the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNotifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count. bindings[0], the root, becomes rlRoot.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (Toolbar) bindings[1],
                (RecyclerView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[4]);
        // Clears the layout tag that mapBindings used to find the root view.
        rlRoot.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit that only hasPendingBindings() tests and executeBindings() clears.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), whose only effect is to clear the flag.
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
        // With no observed fields, nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
