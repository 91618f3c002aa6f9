/*
 * Fragment-level injection component. Each of its inject(...) overloads passes one of three
 * fragment types to its own abstract injectXxx method, which a concrete subclass supplies. It also
 * serves as Hilt's entry point for fragment view-model factories.
 */
package app.di;

import app.ui.fragment.AnimeFullFragment;
import app.ui.fragment.HomeInjector;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.AnimeFullInjector;
import app.ui.fragment.SearchInjector;
import app.ui.fragment.SearchFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The per-fragment component. The fragment bases cast it to their injector interfaces; each of
 * those hands the fragment on to its injectXxx method.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint, HomeInjector, SearchInjector, AnimeFullInjector {

  public abstract void injectHomeFragment(HomeFragment fragment);

  public abstract void injectAnimeFragment(AnimeFullFragment fragment);

  public abstract void injectSearchFragment(SearchFragment fragment);

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  /**
   * AnimeFullFragment goes to injectAnimeFragment, whose name leaves out "Full".
   */
  @Override
  public void inject(AnimeFullFragment fragment) {
    injectAnimeFragment(fragment);
  }
}
