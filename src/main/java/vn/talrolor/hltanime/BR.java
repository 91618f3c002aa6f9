package vn.talrolor.hltanime;

/**
 * Ids of the binding variables, as the data-binding compiler numbers them: _all first, then the
 * names in alphabetical order. item is item_type's variable and viewModel is item_about's.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int viewModel = 2;
}
