/*
 * Stateless success listener shared through INSTANCE; it logs a debug line and ignores the task's
 * result.
 */
package app.ui;

import android.util.Log;

public final class DeleteDupCallback implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public static final DeleteDupCallback INSTANCE = new DeleteDupCallback();

    @Override
    public final void onSuccess(Object result) {
        Log.d("==>Delete dup", "success");
    }
}
