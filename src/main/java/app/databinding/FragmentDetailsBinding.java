package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_details, whose root is its only view. */
public class FragmentDetailsBinding extends PlainBindingImpl {
    public FragmentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
