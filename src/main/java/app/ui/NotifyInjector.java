/*
 * Lets the activity component inject a NotifyActivity through one method.
 */
package app.ui;

import vn.talrolor.hltanime.ui.activity.NotifyActivity;

public interface NotifyInjector {
    void inject(NotifyActivity activity);
}
