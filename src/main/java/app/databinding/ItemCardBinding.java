/*
 * Base type for a card item. The constructor sets its chapter and title text views and its image
 * once, as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  public ItemCardBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView chapter, final ImageView ivHomeItem,
      final TextView title) {
    super(bindingComponent, root, localFieldCount);
        this.chapterText = chapter;
        this.itemImage = ivHomeItem;
        this.titleText = title;

  }
  public final TextView chapterText;
  public final ImageView itemImage;
  public final TextView titleText;

}
