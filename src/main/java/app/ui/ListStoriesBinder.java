package app.ui;

import android.content.Context;

import vn.talrolor.hltanime.ui.activity.ListStoriesActivity;

/**
 * Injects its activity at most once, however often a is called.
 */
public class ListStoriesBinder implements d.b_2{

    public final ListStoriesBaseActivity activity;

    public ListStoriesBinder(ListStoriesBaseActivity listStoriesBaseActivity) {
        this.activity = listStoriesBaseActivity;
    }

    @Override
    public void a(Context context) {
        // The flag is set before injecting, so a failed inject is not repeated here.
        if (activity.injected == false) {
            activity.injected = true;
            ((StoriesInjector) activity.e()).inject((ListStoriesActivity) activity);
        }
    }
}
