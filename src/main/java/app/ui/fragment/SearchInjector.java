package app.ui.fragment;

/**
 * Hilt injector for {@link SearchFragment}.
 */
public interface SearchInjector {

    /**
     * Injects the given fragment.
     */
    void inject(SearchFragment fragment);
}
