package app.ui;

import android.util.Log;

import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView;

/**
 * Stateless shared instance; it ignores the result and only logs.
 */
public final class DeleteDupCallback implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public static final DeleteDupCallback INSTANCE = new DeleteDupCallback();

    @Override
    public final void onSuccess(Object result) {
        int i = ActivityCrawRecycleView.INIT_MARKER;
        Log.d("==>Delete dup", "success");
    }
}
