/*
 * Base type for a binding with no fields beyond the root view, plus a factory that inflates the
 * item_no_ads layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

public abstract class EmptyBinding extends ViewDataBinding {
  public EmptyBinding(final Object bindingComponent, final View root, final int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }

  public static EmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null if none was
    // set.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_no_ads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
