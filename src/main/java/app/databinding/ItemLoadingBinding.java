package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_splash, whose root is its only view. */
public class ItemLoadingBinding extends PlainBindingImpl {
    public ItemLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
