/*
 * Gives DetailsActivity its Hilt component and injection. The component manager is built lazily on
 * first request, the context-available listener injects through it, and the default view-model
 * factory is wrapped so Hilt view models can be created.
 */
package ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseBindingActivity;
import app.ui.DetailsInjector;

import vn.talrolor.hltanime.ui.activity.DetailsActivity;

/**
 * Hilt base of DetailsActivity.
 */
public abstract class DetailsBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public DetailsBaseActivity() {
        // Injects once, when the context becomes available during onCreate; the flag is set first,
        // so a failed inject is not repeated.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((DetailsInjector) generatedComponent()).inject((DetailsActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again inside the lock, so two threads racing here still create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates its own view models and hands every other request to the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
