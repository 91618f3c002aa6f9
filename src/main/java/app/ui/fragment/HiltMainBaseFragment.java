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
public abstract class HiltMainBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager {

    // Lazily created FragmentComponentManager
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the double-checked creation in generatedComponent(). The volatile field makes the
     * created manager visible to other threads.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // A context wrapper created earlier must belong to the same activity
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is attached again to an activity other
        // than the one the existing wrapper belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Ensure the ContextWrapper is initialized and inject dependencies
        ensureContextWrapper();
        // Both onAttach overloads call inject(). Because of the injected flag, whichever runs
        // second returns without injecting.
        inject();
    }

    // Context wrapper created when the fragment is first attached
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    // Override to provide custom layout inflation using Hilt
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment's Hilt
        // component.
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
            // Wraps the host context from the first call. Later attaches reuse this wrapper and
            // never replace it.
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
        // Returns null only before the first attach. Once a wrapper exists it is returned, even
        // after detach.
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
            // The flag is set before the call, so an injection that throws is not retried. Only a
            // HomeFragment may extend this class; any other subclass fails the cast with
            // ClassCastException.
            injected = true;
            ((HomeInjector) generatedComponent()).inject(
                    ((HomeFragment) this));
        }
    }
}
