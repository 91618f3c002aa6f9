/*
 * Runs Hilt member injection for a ReadsNewActivity when the context becomes available, through
 * the ReadsNewInjector component.
 */
package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;

/**
 * Injects its activity at most once, however often onContextAvailable is called.
 */
public class ReadsNewBinder implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ReadsNewBaseActivity activity;

    public ReadsNewBinder(ReadsNewBaseActivity readsNewBaseActivity) {
        this.activity = readsNewBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected == false) {
            // Setting the flag before calling inject makes a repeated or nested callback skip; an
            // instance that is not a ReadsNewActivity fails the cast.
            activity.injected = true;

            ((ReadsNewInjector) activity.generatedComponent()).inject((ReadsNewActivity)activity);
        }
    }
}
