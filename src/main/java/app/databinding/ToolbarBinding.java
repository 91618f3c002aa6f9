package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the included toolbar layout. Its one field, myToolbar, holds the Toolbar view.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar myToolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar myToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myToolbar = myToolbar;
    }
}
