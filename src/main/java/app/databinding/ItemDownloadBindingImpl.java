/*
 * Concrete download card binding. mapBindings puts the CardView root in slot 0 and the five id'd
 * views in slots 1 to 5. The constructor then casts them into the fields and tags the root. No
 * variables or observed fields exist, so the only state is a dirty bit that invalidateAll() sets
 * and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;

public class ItemDownloadBindingImpl extends ItemDownloadBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // chapterTxt goes to slot 4 and delete to slot 5. image_view and iv_home_item take slots 1
        // and 2, which the constructor passes as ivHomeItem and ivImageDownloaded.
        sViewsWithIds.put(R.id.chapterTxt, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() sets the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count. The casts must follow the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (TextView) bindings[4], (Button) bindings[5],
                (AspectRatioView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and any non-zero value means pending.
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
