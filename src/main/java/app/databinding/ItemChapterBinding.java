/*
 * Exposes the chapter name, the image and the title views of a chapter card so that callers can
 * set them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;

public abstract class ItemChapterBinding extends ViewDataBinding {
    public final TextView nameChapter;
    public final ImageView ivHomeItem;
    public final TextView title;

    /**
     * ItemChapterBindingImpl fills these arguments from slots 4, 1, 2 and 3, in that order.
     */
    public ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameChapter, AspectRatioView imageView, ImageView ivHomeItem, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameChapter = nameChapter;
        this.ivHomeItem = ivHomeItem;
        this.title = title;
    }
}
