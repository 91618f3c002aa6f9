/*
 * Finds the layout's three views by id once, through mapBindings, and keeps them as typed fields.
 * The slot numbers in sViewsWithIds must match the indexes the private constructor reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

/** Binding of item_gay_adapter: a cover with two lines of text. */
public class ChapterItemBinding extends PlainBindingImpl {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_home_item, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.chapter, 3);
    }
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView chapterText;

    public ChapterItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 and the three mapped views in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slot 0, the root, is not kept as a field here. Each cast must match the widget type in
        // the layout, or it throws ClassCastException.
        imageView = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        chapterText = (TextView) bindings[3];
    }
}
