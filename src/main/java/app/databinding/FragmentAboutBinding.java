/*
 * Finds the single list view by id during construction, through mapBindings, and exposes it as
 * rvAbout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.app.comic.manga.story.anime.R;

/** Binding of fragment_about: the list of about links. */
public class FragmentAboutBinding extends PlainBindingImpl {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvAbout, 1);
    }
    public final RecyclerView rvAbout;

    public FragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in slot 0 and the list in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // If the layout holds no view with the id rvAbout, this slot stays null, and so does the
        // field.
        rvAbout = (RecyclerView) bindings[1];
    }
}
