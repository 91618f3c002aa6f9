package app.ui;

import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;

/**
 * ReadsNewBinder casts generatedComponent()'s result to this type, so the activity component implements it.
 */
public interface ReadsNewInjector {
    void inject(ReadsNewActivity readsNewActivity);
}
