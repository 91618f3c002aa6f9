/*
 * Finds the footer row's three views by id during construction and keeps them as typed fields. The
 * id table, the slot count and the casts must agree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.app.comic.manga.story.anime.R;

/** Binding of item_footer: the load-state row with its spinner, error text and retry button. */
public class ErrorViewBinding extends PlainBindingImpl {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.footerProgress, 1);
        sViewsWithIds.put(R.id.footerError, 2);
        sViewsWithIds.put(R.id.bt_retry, 3);
    }
    public final ProgressBar progressBar;
    public final TextView textViewError;
    public final Button buttonRetry;

    public ErrorViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 and the spinner, the error text and the retry button in
        // slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ErrorViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast must match the widget type in the layout, or building the binding throws
        // ClassCastException.
        progressBar = (ProgressBar) bindings[1];
        textViewError = (TextView) bindings[2];
        buttonRetry = (Button) bindings[3];
    }
}
