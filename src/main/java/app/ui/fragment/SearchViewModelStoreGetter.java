/*
 * Produces a ViewModelStore on demand by calling the supplier and returning the store of the owner
 * it gets back. SearchFragment builds it around a SearchOwnerProducer, so the store is the
 * fragment's own; a supplier result that isn't a ViewModelStoreOwner throws ClassCastException.
 */
package app.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 supplier;

    public SearchViewModelStoreGetter(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) supplier.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
