package vn.talrolor.hltanime.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holds the activity and returns activity.getDefaultViewModelProviderFactory() on each invoke() call, so nothing is read at
 * construction.
 */
public final class CrawlerFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;
    public CrawlerFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
