/*
 * Declares one inject method that receives an AnimeReatedActivity to fill.
 */
package app.ui;

import vn.talrolor.hltanime.ui.activity.AnimeReatedActivity;

public interface AnimeRelatedInjector {
    void inject(AnimeReatedActivity animeReatedActivity);
}
