/*
 * Hooks an activity's context-available event to Hilt injection through the StoriesInjector
 * component.
 */
package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.ListStoriesActivity;

/**
 * Injects its activity at most once, however often onContextAvailable is called.
 */
public class ListStoriesBinder implements androidx.activity.contextaware.OnContextAvailableListener {

    public final ListStoriesBaseActivity activity;

    public ListStoriesBinder(ListStoriesBaseActivity listStoriesBaseActivity) {
        this.activity = listStoriesBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected == false) {
            // The flag is set before inject runs, so a repeat call during injection also skips it;
            // the cast fails unless the activity is a ListStoriesActivity.
            activity.injected = true;
            ((StoriesInjector) activity.generatedComponent()).inject((ListStoriesActivity) activity);
        }
    }
}
