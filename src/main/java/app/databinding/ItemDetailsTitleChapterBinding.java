/*
 * An abstract base that holds the heading TextView. Its static inflate builds the layout's binding
 * through ViewDataBinding.inflateInternal with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

/**
 * Base binding for item_details_title_chapter, a heading text that is also included in other
 * layouts.
 */
public abstract class ItemDetailsTitleChapterBinding extends ViewDataBinding {
    public final TextView titleText;

    public ItemDetailsTitleChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleChapter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor argument is named titleChapter but is stored as titleText.
        this.titleText = titleChapter;
    }

    public static ItemDetailsTitleChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding registered for it. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_details_title_chapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
