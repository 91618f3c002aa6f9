package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;

/**
 * Injects its activity at most once, however often a is called.
 */
public class ReadsNewBinder implements d.b_2{
    public final ReadsNewBaseActivity activity;

            public ReadsNewBinder(ReadsNewBaseActivity readsNewBaseActivity) {
                this.activity = readsNewBaseActivity;
            }

    @Override
    public void a(Context context) {
        // The flag is set first, so a failed inject is not repeated here.
        if (activity.injected == false) {
            activity.injected = true;

            ((ReadsNewInjector) activity.e()).inject((ReadsNewActivity)activity);
        }
    }
}
