package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_chapter, whose root is its only view. */
public class FragmentChapterBinding extends PlainBindingImpl {
    public FragmentChapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
