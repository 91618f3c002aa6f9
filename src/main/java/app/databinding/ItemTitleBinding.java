/*
 * The root view is itself the heading. mapBindings gets one slot and no id table, so slot 0, the
 * root, becomes titleText. A pending rebind is only a flag: invalidateAll sets it, and
 * executeBindings clears it without touching the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_details_title_chapter, whose root is the heading text.
 */
public class ItemTitleBinding extends ItemDetailsTitleChapterBinding {
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id table, so only the root is captured.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state, and the heading text is left as it was.
            mDirtyFlags = 0;
        }
    }
}
