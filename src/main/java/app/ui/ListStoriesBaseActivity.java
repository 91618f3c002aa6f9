package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.v0_2;

public abstract class ListStoriesBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements k9.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ListStoriesBaseActivity() {
        o(new ListStoriesBinder(this));
    }

    /**
     * Creates componentManager lazily; volatile plus the second null check under lock give one
     * instance that other threads see fully built.
     */
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public v0_2.b_2 q() {
        return i9.a_2.a(this, super.q());
    }
}
