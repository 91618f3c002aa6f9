/*
 * Base type for a home item binding. It keeps the chapter and title text views and an image as
 * final fields, and offers a factory that inflates the item_home layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

import vn.talrolor.hltanime.ui.customview.AspectRatioView;

public abstract class HomeItemBinding extends ViewDataBinding {


  public HomeItemBinding(final Object bindingComponent, final View root, final int localFieldCount
      , final TextView chapter
      , final ImageView ivHomeItem
      , final AspectRatioView ivHomeItemAs
      , final TextView title
      ) {
    super(bindingComponent, root, localFieldCount);
        this.chapterText = chapter;
        this.itemImage = ivHomeItem;
        this.titleText = title;
  }
  public final TextView chapterText;
  public final ImageView itemImage;
  public final TextView titleText;

  public static HomeItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passes a null binding component, unlike EmptyBinding.inflate, which uses the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home, parent, attachToParent, null);
  }
}
