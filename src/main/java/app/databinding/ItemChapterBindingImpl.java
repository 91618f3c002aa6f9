/*
 * Concrete chapter card binding. The id table places four views in slots 1 to 4 around the
 * CardView root in slot 0, and the constructor casts them into the fields. There are no variables
 * or observed fields, so invalidateAll() sets one dirty bit, and executeBindings() clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;

public class ItemChapterBindingImpl extends ItemChapterBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id chapter goes to slot 4, which the constructor passes on as nameChapter.
        sViewsWithIds.put(R.id.chapter, 4);
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() sets the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count. Each cast must match the view type stored in its
        // slot.
        super(bindingComponent, root, 0, (TextView) bindings[4], (AspectRatioView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The root is registered before invalidateAll() runs, so the view already maps to this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and any non-zero value reads as pending.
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
