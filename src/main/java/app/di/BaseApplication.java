/*
 * Base Application that creates the root AppComponent on demand through Hilt's
 * ApplicationComponentManager, exposes it as the generated component, and injects the worker
 * factory at startup.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import vn.talrolor.ApplicationDelegate;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponent(new ApplicationContextModule(BaseApplication.this), null);
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((ApplicationC_GeneratedInjector) componentManager.generatedComponent()).injectApplication((ApplicationDelegate) this);
    super.onCreate();
  }
}
