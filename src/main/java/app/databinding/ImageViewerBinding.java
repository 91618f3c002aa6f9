/*
 * Exposes the retry button, the image view and the progress frame of an image item. A static
 * inflate method builds the binding from a layout through ViewDataBinding, using the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

public abstract class ImageViewerBinding extends ViewDataBinding {
    public final Button btRetry;
    public final AppCompatImageView ivHomeItem;
    public final FrameLayout pgIvView;

    public ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btRetry
        , AppCompatImageView ivHomeItem, FrameLayout pgIvView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRetry = btRetry;
        this.ivHomeItem = ivHomeItem;
        this.pgIvView = pgIvView;
    }

    /**
     * Returns the binding that inflateInternal creates for the layout. When attachToRoot is true,
     * the inflated view is also added to root.
     */
    public static ImageViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_reads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
