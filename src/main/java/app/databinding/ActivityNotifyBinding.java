/*
 * Holds the views of the notification screen layout: an ad frame, a recycler, the root layout and
 * a loading status text. The constructor passes the binding setup to ViewDataBinding and stores
 * these four views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNotifyBinding extends ViewDataBinding {
    public final FrameLayout flAdsReated;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlRoot;
    public final TextView tvStatusLoadingChina;

    /**
     * Arguments come in the order that ActivityNotifyBindingImpl casts them from its binding
     * slots.
     */
    public ActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flAdsReated, Toolbar toolbarNotify
        , RecyclerView recyclerView, RelativeLayout rlRoot
        , TextView tvStatusLoadingChina
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdsReated = flAdsReated;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.tvStatusLoadingChina = tvStatusLoadingChina;
    }
}
