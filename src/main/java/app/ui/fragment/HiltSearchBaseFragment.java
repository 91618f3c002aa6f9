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
public abstract class HiltSearchBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager {

    // Lazily created FragmentComponentManager
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the double-checked creation in generatedComponent(). The volatile field publishes the
     * single manager to every thread.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // A context wrapper created earlier must belong to the same activity
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity than the one the existing wrapper came from throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Ensure the ContextWrapper is initialized and inject dependencies
        ensureContextWrapper();
        // inject() also runs from onAttach(Context). The injected flag keeps the injection to a
        // single run.
        inject();
    }

    // Context wrapper created when the fragment is first attached
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    // Override to provide custom layout inflation using Hilt
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped with this fragment, so inflated views can reach its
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
            // Built once from the host context current at that moment. Every later call keeps the
            // same wrapper.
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
        // Returns null only while there is neither a host context nor a wrapper. After the first
        // attach the wrapper comes back even once detached.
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
            // Marked injected before calling out, so a throwing injection is never repeated. The
            // cast needs this to be a SearchFragment; other subclasses throw ClassCastException.
            injected = true;
            ((SearchInjector) generatedComponent()).inject(
                    ((SearchFragment) this));
        }
    }
}
