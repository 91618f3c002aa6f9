package app.ui;

import vn.talrolor.hltanime.ui.activity.MainActivity;

/**
 * Single-method callback that is handed a MainActivity instance.
 */
public interface MainActivityCallback {
    void onMainActivityReady(MainActivity activity);
}
