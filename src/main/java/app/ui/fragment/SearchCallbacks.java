package app.ui.fragment;

/**
 * Hilt injector for {@link SearchFragment}.
 */
public interface SearchCallbacks {

    /**
     * Injects the given fragment.
     */
    void onSearchReady(SearchFragment fragment);
}
