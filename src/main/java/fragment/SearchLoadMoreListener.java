package fragment;

/**
 * Told by SearchFragment each time its result list starts a fling.
 */
public interface SearchLoadMoreListener {
    void onClear();
}
