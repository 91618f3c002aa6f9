package app.ui;

import vn.talrolor.hltanime.ui.activity.NotifyActivity;

public interface NotifyCallback {
    void onNotifyReady(NotifyActivity activity);
}
