package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_china, whose root is its only view. */
public class FragmentChinaBinding extends PlainBindingImpl {
    public FragmentChinaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
