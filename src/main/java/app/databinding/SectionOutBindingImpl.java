/*
 * Concrete section binding. mapBindings puts the RelativeLayout root in slot 0 and three id'd
 * views in slots 1 to 3, which the constructor casts into the fields. With no variables or
 * observed fields, a single dirty bit, set by invalidateAll() and cleared by executeBindings(),
 * tracks whether a scheduled pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

public class SectionOutBindingImpl extends SectionOutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvOutHome takes slot 3, tvViewMore slot 2, and titleChapterOut slot 1. The constructor
        // passes slot 1 on as titleOut.
        sViewsWithIds.put(R.id.rvOutHome, 3);
        sViewsWithIds.put(R.id.titleChapterOut, 1);
        sViewsWithIds.put(R.id.tvViewMore, 2);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SectionOutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SectionOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count. The casts follow the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the all-ones start value before requestRebind() runs.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which clears the bit.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
