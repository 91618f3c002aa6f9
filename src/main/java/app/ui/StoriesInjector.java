package app.ui;

import vn.talrolor.hltanime.ui.activity.ListStoriesActivity;

/**
 * ListStoriesBinder casts e()'s result to this type, so it must implement it.
 */
public interface StoriesInjector {
    void inject(ListStoriesActivity listStoriesActivity);
}
