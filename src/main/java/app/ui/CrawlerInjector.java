/*
 * Declares one inject method that receives an ActivityCrawRecycleView to fill.
 */
package app.ui;

import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView;

public interface CrawlerInjector {
    void inject(ActivityCrawRecycleView crawRecycleViewActivity);
}
