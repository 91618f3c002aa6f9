/*
 * Connects a MainBaseActivity's context-available event to Hilt member injection through the
 * MainInjector component.
 */
package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.MainActivity;

/**
 * Passes its activity to MainInjector.inject at most once.
 */
public class MainBinder implements androidx.activity.contextaware.OnContextAvailableListener {

    public final MainBaseActivity activity;

    public MainBinder(MainBaseActivity mainBaseActivity) {
        this.activity = mainBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected == false) {
            // Marking injected first means a second event is a no-op; the cast assumes the
            // activity really is a MainActivity.
            activity.injected = true;

            ((MainInjector) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
