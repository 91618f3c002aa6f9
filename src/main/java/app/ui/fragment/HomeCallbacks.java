package app.ui.fragment;

/**
 * Hilt injector for {@link HomeFragment}.
 */
public interface HomeCallbacks {

    /**
     * Injects the given fragment.
     */
    void onHomeReady(HomeFragment fragment);
}
