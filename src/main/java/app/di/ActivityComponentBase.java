/*
 * Activity-level injection component. Its inject(...) overloads implement the screen injector
 * interfaces by passing each activity to a matching abstract injectXxx method, which a concrete
 * subclass supplies. Activity bases reach it through generatedComponent() and cast it to their own
 * injector interface. It also serves as Hilt's entry point for the default view-model factories
 * and for building fragment components.
 */
package app.di;

import app.ui.AnimeRelatedInjector;
import app.ui.CrawlerInjector;
import app.ui.DetailsInjector;
import app.ui.MainInjector;
import app.ui.NotifyInjector;
import app.ui.ReadsNewInjector;
import app.ui.SplashInjector;
import app.ui.StoriesInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.hltanime.ui.activity.AnimeReatedActivity;
import vn.talrolor.hltanime.ui.activity.DetailsActivity;
import vn.talrolor.hltanime.ui.activity.ListStoriesActivity;
import vn.talrolor.hltanime.ui.activity.MainActivity;
import vn.talrolor.hltanime.ui.activity.NotifyActivity;
import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;
import vn.talrolor.hltanime.ui.activity.SplashActivity;

/**
 * The per-activity component. The activity bases cast it to their injector interfaces; each of
 * those hands the activity on to its injectXxx method.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    MainInjector, StoriesInjector, NotifyInjector, AnimeRelatedInjector, CrawlerInjector,
    SplashInjector, ReadsNewInjector, DetailsInjector {

  /**
   * Each abstract method below gets exactly one activity type, from one inject overload. Java
   * picks that overload from the argument's declared type at compile time.
   */
  public abstract void injectCrawRecycleView(ActivityCrawRecycleView activity);

  public abstract void injectSplashActivity(SplashActivity activity);

  public abstract void injectMainActivity(MainActivity activity);

  public abstract void injectReadsNewActivity(ReadsNewActivity activity);

  public abstract void injectAnimeReatedActivity(AnimeReatedActivity activity);

  public abstract void injectDetailsActivity(DetailsActivity activity);

  public abstract void injectNotifyActivity(NotifyActivity activity);

  public abstract void injectListStoriesActivity(ListStoriesActivity activity);

  /**
   * Because all overloads share the name inject, a caller that holds only a MainInjector still
   * reaches injectMainActivity.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(ListStoriesActivity activity) {
    injectListStoriesActivity(activity);
  }

  @Override
  public void inject(NotifyActivity activity) {
    injectNotifyActivity(activity);
  }

  /**
   * This is reached from BaseToolbarActivity's context-available listener, which casts the
   * component to AnimeRelatedInjector.
   */
  @Override
  public void inject(AnimeReatedActivity activity) {
    injectAnimeReatedActivity(activity);
  }

  @Override
  public void inject(ActivityCrawRecycleView activity) {
    // This is reached from BaseActivity's context-available listener, which casts the component to
    // CrawlerInjector first.
    injectCrawRecycleView(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(ReadsNewActivity activity) {
    injectReadsNewActivity(activity);
  }

  @Override
  public void inject(DetailsActivity activity) {
    injectDetailsActivity(activity);
  }
}
