package vn.talrolor.hltanime.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holds the activity and reads getViewModelStore() only inside invoke(), passing the result through Intrinsics.checkNotNullExpressionValue before
 * returning it.
 */
public final class SearchStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public SearchStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

}
