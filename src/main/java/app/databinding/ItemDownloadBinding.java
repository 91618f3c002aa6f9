/*
 * Exposes the chapter text, the delete button, the downloaded image and the title of a download
 * card, so callers can fill the views and wire the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;

public abstract class ItemDownloadBinding extends ViewDataBinding {
    public final TextView chapterTxt;
    public final Button delete;
    public final ImageView ivImageDownloaded;
    public final TextView title;

    /**
     * The implementing class passes slots 4, 5, 1, 2 and 3 into these five view arguments, in that
     * order.
     */
    public ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chapterTxt, Button delete, AspectRatioView ivHomeItem, ImageView ivImageDownloaded
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterTxt = chapterTxt;
        this.delete = delete;
        this.ivImageDownloaded = ivImageDownloaded;
        this.title = title;
    }
}
