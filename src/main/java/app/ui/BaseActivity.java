package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView;

/**
 * Hilt base of ActivityCrawRecycleView, which sets its own content view.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Injects once, when the context becomes available during onCreate; the flag is set first,
        // so a failed inject is not repeated.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((CrawlerInjector) generatedComponent()).inject((ActivityCrawRecycleView) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
