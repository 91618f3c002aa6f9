/*
 * Base activity that owns a lazily created Hilt ActivityComponentManager. Its constructor
 * registers a MainBinder, so injection happens when a context becomes available. The default view
 * model factory is Hilt's activity factory wrapped around the inherited one.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class MainBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public MainBaseActivity() {
        addOnContextAvailableListener(new MainBinder(this));
    }
    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it; with the volatile field, only one
        // manager is built even when calls race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
