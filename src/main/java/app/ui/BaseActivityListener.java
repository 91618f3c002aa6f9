/*
 * Back-stack listener tied to one BaseBindingActivity; each back-stack change only null-checks
 * that activity, throwing if the listener was constructed with null.
 */
package app.ui;

public final class BaseActivityListener implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
    public final BaseBindingActivity activity;

    public BaseActivityListener(BaseBindingActivity activity) {
        this.activity = activity;
    }

    /**
     * Has no effect beyond the Intrinsics.checkNotNullParameter call on activity.
     */
    @Override
    public final void onBackStackChanged() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
    }

}
