/*
 * A binding with no variables. It maps six views by id and hands them to DetailContentBinding, and
 * its dirty-flag word only records whether a rebind is pending. invalidateAll sets the flag and
 * asks for a rebind, executeBindings only clears it, and setVariable stores nothing, so a binding
 * pass never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;
import vn.talrolor.hltanime.ui.customview.ShowMoreTextView;

/**
 * Binding of item_details_header: the cover, the title, the collapsible description and the two
 * read buttons.
 */
public class ItemHomeComicBinding extends DetailContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btNextChapter, 1);
        sViewsWithIds.put(R.id.btPreChapter, 2);
        sViewsWithIds.put(R.id.iv_home_item_as, 3);
        sViewsWithIds.put(R.id.iv_home_item, 4);
        sViewsWithIds.put(R.id.keyText, 5);
        sViewsWithIds.put(R.id.tvViewMore, 6);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeComicBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in slot 0 and the six mapped views in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemHomeComicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2],
                (AspectRatioView) bindings[3], (AppCompatImageView) bindings[4], (ShowMoreTextView) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be looked up again from its view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock, so the set here and the clear
        // in executeBindings cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false, and no view is updated.
            mDirtyFlags = 0;
        }
    }
}
