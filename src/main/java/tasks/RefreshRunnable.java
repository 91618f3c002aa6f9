/*
 * Builds the two about-tab links and posts them to the fragment's adapter on the UI thread. The
 * host activity's progress indicator is hidden there too, but only when the activity is a
 * BaseBindingActivity.
 */
package tasks;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.network.remote.SiteConfig;
import app.ui.BaseBindingActivity;
import app.ui.fragment.AboutFragment;
import en.app.comic.manga.story.anime.R;
import model.AboutLink;

/**
 * Loads the about links (the manga site and the app's store page) for AboutFragment, once.
 */
public final class RefreshRunnable implements Runnable {
    public final AboutFragment fragment;

    public RefreshRunnable(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Set first, so the flag is already true even if requireActivity throws because the
        // fragment is detached.
        fragment.loadStarted = true;
        FragmentActivity activity = fragment.requireActivity();
        List<AboutLink> links = new ArrayList<>();
        links.add(new AboutLink(activity.getString(R.string.about_site), SiteConfig.baseUrl));
        links.add(new AboutLink(activity.getString(R.string.about_rate), "play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // submitList and the progress call touch views, so they run on the UI thread.
        activity.runOnUiThread(() -> {
            fragment.adapterAbout.submitList(links);
            if (activity instanceof BaseBindingActivity) {
                ((BaseBindingActivity) activity).hideProgress();
            }
        });
    }
}
