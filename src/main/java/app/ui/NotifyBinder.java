/*
 * Triggers Hilt injection of a NotifyActivity once its context is available, using the
 * NotifyInjector component.
 */
package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.NotifyActivity;

/**
 * Passes its activity to NotifyInjector.inject at most once.
 */
public class NotifyBinder implements androidx.activity.contextaware.OnContextAvailableListener {

    public final NotifyBaseActivity activity;

    public NotifyBinder(NotifyBaseActivity notifyBaseActivity) {
        activity = notifyBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected == false) {
            // The flag flips before inject, so re-entry is ignored; the casts require the
            // component to implement NotifyInjector and the activity to be a NotifyActivity.
            activity.injected = true;

            ((NotifyInjector) activity.generatedComponent()).inject((NotifyActivity) activity);
        }
    }
}
