/*
 * Data binding for a layout whose root view is a toolbar and which has no variables or bound
 * expressions. The constructors map a single view, pass it to the base class as the toolbar, clear
 * its tag and mark the binding dirty. After that, executeBindings only resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_toolbar, whose root is the toolbar.
 */
public class ToolbarBindingImpl extends ToolbarBinding {
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. invalidateAll sets it to 1, which is also nonzero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
