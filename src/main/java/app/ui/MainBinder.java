package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.MainActivity;

/**
 * Passes its activity to onMainActivityReady at most once.
 */
public class MainBinder implements d.b_2{

    public final MainBaseActivity activity;

    public MainBinder(MainBaseActivity mainBaseActivity) {
        this.activity = mainBaseActivity;
    }

    @Override
    public void a(Context context) {
        // The flag is set first, so a failed call is not repeated here.
        if (activity.injected == false) {
            activity.injected = true;

            ((MainActivityCallback) activity.e()).onMainActivityReady((MainActivity) activity);
        }
    }
}
