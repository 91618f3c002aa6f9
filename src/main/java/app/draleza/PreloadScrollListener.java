/*
 * Drives a Glide ListPreloader from RecyclerView scrolling. The constructor builds the preloader
 * from the given providers and limit, then wraps it in an AbsListScrollAdapter because
 * ListPreloader listens for AbsListView scroll events.
 */
package app.draleza;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

public final class PreloadScrollListener<T> extends RecyclerView.OnScrollListener {
    public final AbsListScrollAdapter scrollListener;

    public PreloadScrollListener(RequestManager requestManager, ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                 ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
                                 int maxPreload) {
        ListPreloader<T> preloader = new ListPreloader<>(requestManager,
                preloadModelProvider, preloadDimensionProvider, maxPreload);
        scrollListener = new AbsListScrollAdapter(preloader);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only scroll offsets are forwarded; changes in scroll state are not passed on.
        scrollListener.onScrolled(recyclerView, dx, dy);
    }
}
