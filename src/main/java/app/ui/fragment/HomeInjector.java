package app.ui.fragment;

/**
 * Hilt injector for {@link HomeFragment}.
 */
public interface HomeInjector {

    /**
     * Injects the given fragment.
     */
    void inject(HomeFragment fragment);
}
