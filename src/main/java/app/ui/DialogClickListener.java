/*
 * Dialog button handler with two modes set by the constructor. In mode 0, built from a
 * DetailsActivity, any click finishes that activity. In mode 1, built from a callback, a click
 * dismisses the dialog and then invokes the callback if it is non-null.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Holds a DetailsActivity in mode 0 and a Function0 callback in mode 1; it is cast back
     * according to type.
     */
    public final Object target;

    public DialogClickListener(DetailsActivity detailsActivity) {
        this.type = 0;
        this.target = detailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.finish();
                return;
            }
            default: {
                Function0<?> callback = (Function0<?>) this.target;
                // The dialog is dismissed before the callback runs, so the callback always sees it
                // closed; this path requires a non-null dialog.
                dialog.dismiss();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }

    public DialogClickListener(Function0<?> callback) {
        this.type = 1;
        this.target = callback;
    }
}
