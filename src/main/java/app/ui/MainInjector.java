package app.ui;

import vn.talrolor.hltanime.ui.activity.MainActivity;

/**
 * Single method taking the MainActivity instance to inject.
 */
public interface MainInjector {
    void inject(MainActivity activity);
}
