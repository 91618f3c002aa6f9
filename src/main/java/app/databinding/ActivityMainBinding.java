/*
 * Declares the main screen's views that callers reach through this binding: a button, a container,
 * the included toolbar's binding, a recycler, tabs, a text view, a plain view and a pager. The
 * constructor hands the component, the root and the count of observed fields to ViewDataBinding.
 * It then stores eight of the views it receives as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final Button crawlerBt;
    public final RelativeLayout rlContainerMain;
    /**
     * This field holds the binding of the included toolbar layout, not a view.
     * ActivityMainBindingImpl links it as a contained binding and forwards invalidation and
     * execution to it.
     */
    public final ToolbarBinding my;
    public final RecyclerView recyclerViewReaded;
    public final TabLayout tabLayout;
    public final TextView tvViewMore;
    public final View vH;
    public final ViewPager viewpager;

    /**
     * The argument order must match the casts in ActivityMainBindingImpl, which takes each view
     * from its slot in the mapped bindings array.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, Button crawlerBt, RelativeLayout toolbarContainer, ToolbarBinding my
        , RecyclerView recyclerViewReaded, RelativeLayout rlContainerMain
        , TabLayout tabLayout, TextView tvTileAnimeViewed
        , TextView tvViewMore, View vH, ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crawlerBt = crawlerBt;
        this.rlContainerMain = rlContainerMain;
        this.my = my;
        this.recyclerViewReaded = recyclerViewReaded;
        this.tabLayout = tabLayout;
        this.tvViewMore = tvViewMore;
        this.vH = vH;
        this.viewpager = viewpager;
    }
}
