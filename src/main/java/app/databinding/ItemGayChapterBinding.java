package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_gay_chapter, whose root is its only view. */
public class ItemGayChapterBinding extends PlainBindingImpl {
    public ItemGayChapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
