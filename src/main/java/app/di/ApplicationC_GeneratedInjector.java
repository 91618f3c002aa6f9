package app.di;

import vn.talrolor.ApplicationDelegate;

/** Injects the Application's own fields (its worker factory). */
public interface ApplicationC_GeneratedInjector {
  void injectApplication(ApplicationDelegate applicationDelegate);
}
