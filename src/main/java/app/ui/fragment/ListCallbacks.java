package app.ui.fragment;

/**
 * Hilt injector for {@link AnimeFullFragment}.
 */
public interface ListCallbacks {

    /**
     * Injects the given fragment.
     */
    void onListReady(AnimeFullFragment fragment);
}
