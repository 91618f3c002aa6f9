/*
 * Exposes two views of the detail content layout to code that uses this binding: an expandable
 * text and a view-more text.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;
import vn.talrolor.hltanime.ui.customview.ShowMoreTextView;

public abstract class DetailContentBinding extends ViewDataBinding {
    public final ShowMoreTextView keyText;
    public final TextView tvViewMore;

    /**
     * Callers must pass the six views in this order, after the component, the root and the count
     * of observed fields.
     */
    public DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btFav, Button readBt, AspectRatioView coverImage, AppCompatImageView keyImage
        , ShowMoreTextView keyText, TextView tvViewMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyText = keyText;
        this.tvViewMore = tvViewMore;
    }

}
