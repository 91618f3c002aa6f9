package app.task;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;

/**
 * Crawler mode: once the chapter list is shown, the auto-next timer starts stepping through it.
 */
public final class ScrollRunnable implements Runnable {
    public final DetailsActivity activity;

    public ScrollRunnable(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.autoNextTimer.start();
    }
}
