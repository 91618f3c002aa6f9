/*
 * Concrete image item binding. mapBindings fills four slots with the root and the three id'd
 * views, and the constructor casts them into the fields. A single dirty bit tracks pending work.
 * There are no variables or observed fields, so executing the binding only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

public class ImageViewerBindingImpl extends ImageViewerBinding {

    /**
     * bt_retry goes to slot 3, iv_home_item to slot 1 and pg_ivView to slot 2. The casts in the
     * constructor rely on these numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_retry, 3);
        sViewsWithIds.put(R.id.iv_home_item, 1);
        sViewsWithIds.put(R.id.pg_ivView, 2);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() changes the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ImageViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count. Slot 0 is the root RelativeLayout, which has no
        // field of its own.
        super(bindingComponent, root, 0, (Button) bindings[3], (AppCompatImageView) bindings[1],
                (FrameLayout) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The root is registered before invalidateAll() runs, so the view already maps to this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and any non-zero value makes hasPendingBindings() return
            // true.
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
        // Accepts any id and returns true, storing nothing.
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
        // There is nothing to bind; clearing the flags makes hasPendingBindings() return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
