package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Base fragment that is injected by Hilt and inflates its layout through data binding.
public abstract class HiltListBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager {

    // Lazily created FragmentComponentManager
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the double-checked creation in generatedComponent(). The field is volatile so every
     * thread sees the one manager once it is built.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // A context wrapper created earlier must belong to the same activity
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when an existing wrapper belongs to an activity other
        // than this one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Ensure the ContextWrapper is initialized and inject dependencies
        ensureContextWrapper();
        // Called from both onAttach overloads. The injected flag lets only the first call inject.
        inject();
    }

    // Context wrapper created when the fragment is first attached
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    // Override to provide custom layout inflation using Hilt
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped around this fragment, which links them to its
        // Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Ensures the ContextWrapper is created
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Captures the host context of the first call only. The wrapper is never rebuilt.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // onAttach called with context
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Override to provide the context, ensuring ContextWrapper is initialized
    @Nullable
    @Override
    public Context getContext() {
        // Returns null until the first attach. After that the cached wrapper is returned even when
        // detached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    // Override to use Hilt's ViewModel factory for the Fragment
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects this fragment once
    public void inject() {
        if (!injected) {
            // The flag is set first, so a failed injection is not attempted again. Only an
            // AnimeFullFragment may extend this class, or the cast throws ClassCastException.
            injected = true;
            ((AnimeFullInjector) generatedComponent()).inject(
                    ((AnimeFullFragment) this));
        }
    }
}
