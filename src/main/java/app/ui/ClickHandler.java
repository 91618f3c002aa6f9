/*
 * One click listener shared by three owners, with the constructor fixing the kind: 0 finishes a
 * BaseBindingActivity, 1 starts AnimeReatedActivity from MainActivity, and 2 calls a
 * FooterLoadStateAdapter's onRetry. onClick casts target back to the type its kind implies.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.adapter.FooterLoadStateAdapter;
import vn.talrolor.hltanime.ui.activity.AnimeReatedActivity;
import vn.talrolor.hltanime.ui.activity.MainActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Stored as Object; the constructor that sets it also sets kind, and onClick relies on that
     * pairing for its cast.
     */
    public final Object target;
    public final int kind;

    // Constructor for BaseBindingActivity use case.
    public ClickHandler(BaseBindingActivity target) {
        this.target = target;
        this.kind = 0;
    }

    // Constructor for MainActivity use case.
    public ClickHandler(MainActivity target) {
        this.target = target;
        this.kind = 1;
    }

    // Constructor for FooterLoadStateAdapter use case.
    public ClickHandler(FooterLoadStateAdapter target) {
        this.target = target;
        this.kind = 2;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 has no case label of its own and is handled by the default branch.
        switch (kind) {
            case 1:
                // Open AnimeReatedActivity.
                MainActivity mainActivity = (MainActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, AnimeReatedActivity.class));
                break;
            case 2:
                // Invoke the adapter's callback.
                FooterLoadStateAdapter footerAdapter = (FooterLoadStateAdapter) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(footerAdapter, "this$0");
                // onRetry is called with no arguments and its result is discarded.
                footerAdapter.onRetry.invoke();
                break;
            default:
                // Default case: close this BaseBindingActivity instance.
                BaseBindingActivity baseActivity = (BaseBindingActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.finish();
                break;
        }
    }
}
