/*
 * Exposes the single status text view of a status item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBinding extends ViewDataBinding {
    public final TextView status;

    /**
     * Takes the status view from slot 1 of the implementing class.
     */
    public ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.status = status;
    }
}
