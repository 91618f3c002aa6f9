package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.talrolor.hltanime.BR;

/** Binding of item_type. Its variable item holds the row's type; no view shows an expression of it. */
public class ItemTypeBinding extends PlainBindingImpl {
    public Object item;

    public ItemTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            item = variable;
            return true;
        }
        return false;
    }
}
