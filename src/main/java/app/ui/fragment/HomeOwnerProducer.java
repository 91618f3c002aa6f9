/*
 * Supplies the fragment it was built with. HomeFragment hands it to HomeViewModelStoreGetter so
 * that the view model's store comes from that fragment.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public HomeOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment invoke() {
        return fragment;
    }
}
