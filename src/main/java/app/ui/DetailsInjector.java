package app.ui;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;

/**
 * DetailsBaseActivity casts generatedComponent()'s result to this type, so the activity component implements it.
 */
public interface DetailsInjector {
    void inject(DetailsActivity detailsActivity);
}
