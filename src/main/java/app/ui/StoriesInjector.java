package app.ui;

import vn.talrolor.hltanime.ui.activity.ListStoriesActivity;

/**
 * ListStoriesBinder casts generatedComponent()'s result to this type, so the activity component implements it.
 */
public interface StoriesInjector {
    void inject(ListStoriesActivity listStoriesActivity);
}
