package app.di;

import android.app.Application;

import vn.talrolor.ApplicationDelegate;

public abstract class BaseApplication extends Application implements k9.b_2 {
  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object e() {
    return componentManager.e();
  }

  @Override
  public void onCreate() {
    ((ApplicationC_GeneratedInjector) componentManager.e()).injectApplication((ApplicationDelegate) this);
    super.onCreate();
  }
}
