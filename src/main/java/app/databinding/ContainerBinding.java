/*
 * An abstract base that stores the list and its RelativeLayout container after a subclass has
 * found them. It passes the component, the root and the count of observed fields on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a RelativeLayout root holding one RecyclerView.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, RelativeLayout rootLayout
    ) {
        // ViewDataBinding sizes its store of field listeners from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
