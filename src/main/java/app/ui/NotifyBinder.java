package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.NotifyActivity;

/**
 * Passes its activity to onNotifyReady at most once.
 */
public class NotifyBinder implements d.b_2 {

    public final NotifyBaseActivity activity;

    public NotifyBinder(NotifyBaseActivity notifyBaseActivity) {
        activity = notifyBaseActivity;
    }

    @Override
    public void a(Context context) {
        // The flag is set first, so a failed call is not repeated here.
        if (activity.injected == false) {
            activity.injected = true;

            ((NotifyCallback) activity.e()).onNotifyReady((NotifyActivity) activity);
        }
    }
}
