/*
 * Exposes the chapter text, the image and the title views of an anime card so that callers can
 * fill them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;

public abstract class ItemAnimeCardBinding extends ViewDataBinding {
    public final TextView chaperRead;
    public final ImageView ivHomeItem;
    public final TextView title;

    /**
     * ItemAnimeCardBindingImpl passes slots 4, 1, 2 and 3 into these four view arguments, in that
     * order.
     */
    public ItemAnimeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chaperRead, AspectRatioView imageView, ImageView ivHomeItem, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chaperRead = chaperRead;
        this.ivHomeItem = ivHomeItem;
        this.title = title;
    }
}
