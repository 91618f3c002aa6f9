package app.ui.fragment;

/**
 * Hilt injector for {@link AnimeFullFragment}.
 */
public interface AnimeFullInjector {

    /**
     * Injects the given fragment.
     */
    void inject(AnimeFullFragment fragment);
}
