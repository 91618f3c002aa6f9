package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_donate, whose root is its only view. */
public class DonateBinding extends PlainBindingImpl {
    public DonateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
