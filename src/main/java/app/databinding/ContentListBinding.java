package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a home section: a list, the included title-chapter binding and a view-more text.
 */
public abstract class ContentListBinding extends ViewDataBinding {
    public final RecyclerView rvAnimeHome;
    public final ItemDetailsTitleChapterBinding titleChapter;
    public final TextView tvViewMore;

    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvAnimeHome, ItemDetailsTitleChapterBinding titleChapter, TextView tvViewMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAnimeHome = rvAnimeHome;
        this.titleChapter = titleChapter;
        this.tvViewMore = tvViewMore;
    }
}
