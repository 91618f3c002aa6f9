/*
 * Exposes the recycler, the title text and the view-more text of a section layout so that callers
 * can fill the list and the header.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionOutBinding extends ViewDataBinding {
    public final RecyclerView rvOutHome;
    public final TextView titleOut;
    public final TextView tvViewMore;

    /**
     * The implementing class passes slots 3, 1 and 2 into these three arguments, in that order.
     */
    public SectionOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvOutHome, TextView titleOut, TextView tvViewMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOutHome = rvOutHome;
        this.titleOut = titleOut;
        this.tvViewMore = tvViewMore;
    }
}
