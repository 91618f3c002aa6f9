/*
 * Wires the app's dependency graph: a root component owns cached providers for the HTTP cache,
 * interceptors, OkHttpClient, site config, Retrofit service, database and local data source, and
 * hands out builders for the retained, activity, fragment, view model and service components. Each
 * provider is a switching provider whose integer id picks one construction branch, so objects are
 * built on the first get() rather than at startup. Child components hold their parents and reach
 * the root's cached providers through them, so view models from different activities share one
 * OkHttpClient, AppDb and Retrofit service. The view model key list in ActivityCImpl and the
 * provider map in ViewModelCImpl must name the same classes.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import android.app.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import app.anime.dao.LocalDataSource;
import app.anime.dao.TaskLocalDataSourceImpl;
import app.network.interceptor.CloudflareInterceptor;
import app.network.interceptor.NetworkStatusInterceptor;
import app.network.module.NetworkModule;
import app.network.module.RetrofitService;
import app.network.remote.NetworkChecker;
import app.network.remote.SiteConfig;
import app.network.remote.TasksRemoteDataSource;
import app.ui.fragment.AnimeFullFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.SearchFragment;

import vn.talrolor.ApplicationDelegate;
import vn.talrolor.hltanime.data.local.AppDb;
import vn.talrolor.hltanime.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.hltanime.ui.activity.AnimeReatedActivity;
import vn.talrolor.hltanime.ui.activity.DetailsActivity;
import vn.talrolor.hltanime.ui.activity.ListStoriesActivity;
import vn.talrolor.hltanime.ui.activity.MainActivity;
import vn.talrolor.hltanime.ui.activity.NotifyActivity;
import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;
import vn.talrolor.hltanime.ui.activity.SplashActivity;
import vn.talrolor.hltanime.viewmodel.ActivityHomeViewModel;
import vn.talrolor.hltanime.viewmodel.ActivityReatedViewModel;
import vn.talrolor.hltanime.viewmodel.ChapterViewModel;
import vn.talrolor.hltanime.viewmodel.ChinaPageViewModel;
import vn.talrolor.hltanime.viewmodel.CrawlerViewModel;
import vn.talrolor.hltanime.viewmodel.DetailsPageViewModel;
import vn.talrolor.hltanime.viewmodel.GayViewModel;
import vn.talrolor.hltanime.viewmodel.HomePageViewModel;
import vn.talrolor.hltanime.viewmodel.ListStoriesViewModel;
import vn.talrolor.hltanime.viewmodel.ReadsNewPageViewModel;
import vn.talrolor.hltanime.viewmodel.SearchViewModel;
import vn.talrolor.hltanime.viewmodel.TypeAnimeViewModel;

/**
 * Root component; BaseApplication's component supplier constructs it, and its DoubleCheck-wrapped
 * providers hold one object each for as long as this component lives.
 */
public final class AppComponent extends AppComponentBase {
  public final AppComponent self = this;
  /**
   * Each Context and Application used in this file comes from this module through its factory
   * methods, so every object here gets the application context, never an activity.
   */
  public final ApplicationContextModule applicationContextModule;
  /**
   * Disk cache for OkHttp (id 3), read by the OkHttpClient branch (id 2).
   */
  public Provider<Cache> httpCache;
  /**
   * The shared NetworkChecker (id 5), read by case 4 and the ActivityHomeViewModel case.
   */
  public Provider<NetworkChecker> networkCheckerProvider;
  /**
   * Status interceptor (id 4), built on the shared NetworkChecker and handed to the OkHttpClient
   * branch.
   */
  public Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;
  public Provider<CloudflareInterceptor> cloudflareInterceptorProvider;
  /**
   * One cached OkHttpClient (id 2) feeds both SiteConfig (id 1) and the Retrofit service (id 7),
   * so both use the same cache and interceptors.
   */
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<SiteConfig> siteConfigProvider;
  /**
   * Retrofit service (id 7) built on the shared client; buildRepository() reads it for every
   * repository it creates.
   */
  public Provider<RetrofitService> retrofitProvider;
  /**
   * Database provider (id 9); its branch also writes the instance to AppDb.INSTANCE, so this
   * cached provider and that static field hold the same object.
   */
  public Provider<AppDb> appDatabaseProvider;
  public Provider<LocalDataSource> localDataSourceProvider;
  /**
   * Typed as Object because injectApplication() places these two providers in an untyped worker
   * factory map.
   */
  public Provider<Object> syncDataFollowPriorityProvider;
  public Provider<Object> syncDataNotifyPriorityProvider;

  /**
   * Only providers are created here; no dependency is built, because each SwitchingProvider reads
   * this component's fields when get() runs, so the order of these assignments does not matter as
   * long as nothing calls get() before the constructor returns.
   */
  public AppComponent(
      ApplicationContextModule applicationContextModule, Void marker) {
    this.applicationContextModule = applicationContextModule;
    // Each provider is wrapped in a double-check cache unless it already is one.
    this.httpCache = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    // Example of the lazy chain: the first request for the OkHttpClient (id 2) pulls httpCache (id
    // 3), then networkStatusInterceptorProvider (id 4), which pulls this NetworkChecker (id 5),
    // then the Cloudflare interceptor (id 6); later requests reuse all four cached results.
    this.networkCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.networkStatusInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    this.cloudflareInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.siteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    this.localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    // These two worker factory providers are not wrapped in DoubleCheck, so each get() on them
    // returns a new factory object around this component.
    this.syncDataFollowPriorityProvider = new SwitchingProvider<>(this, 0);
    this.syncDataNotifyPriorityProvider = new SwitchingProvider<>(this, 10);
  }

  @Override
  public void injectApplication(ApplicationDelegate applicationDelegate) {
    // Capacity 2 matches the two put() calls below.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
    mapBuilder.put("vn.talrolor.hltanime.workmanager.SynDataFollowPriori", syncDataFollowPriorityProvider);
    mapBuilder.put("vn.talrolor.hltanime.workmanager.SynDataNotifyWorkPriori", syncDataNotifyPriorityProvider);
    Map map = mapBuilder.build();
    // BaseApplication.onCreate() calls this method before super.onCreate(), so the field is set
    // when the framework part of onCreate runs.
    applicationDelegate.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
  }

  /**
   * Not cached: each call returns a new TasksRemoteDataSource, but its SiteConfig, RetrofitService
   * and LocalDataSource come from cached providers, so all repositories share those. Each view
   * model branch below calls this once, giving every view model its own repository over the same
   * network and database objects.
   */
  public final TasksRemoteDataSource buildRepository() {
    SiteConfig siteConfig = siteConfigProvider.get();
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    // Throws a NullPointerException with this message if the IO dispatcher is null, instead of
    // passing null into the repository.
    Objects.requireNonNull(ioDispatcher, "Cannot return null from a non-@Nullable @Provides method");
    RetrofitService retrofitService = retrofitProvider.get();
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    LocalDataSource localDataSource = localDataSourceProvider.get();
    return new TasksRemoteDataSource(siteConfig, ioDispatcher, retrofitService, context, localDataSource);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call gives a new builder, and each build() on it creates a separate retained component
    // with its own lifecycle provider.
    return new ActivityRetainedCBuilder(self);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(self, null);
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonCImpl;

    public ActivityRetainedCBuilder(AppComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl, null);
    }
  }

  /**
   * Only the two component references are set here. savedStateHandle stays null until something
   * assigns it.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent singletonCImpl;
    /**
     * Not final because the builder method below fills it after construction; build() passes
     * whatever value it holds at that moment.
     */
    public SavedStateHandle savedStateHandle;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Void marker) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // ViewModelCImpl copies this reference into a final field, so calling savedStateHandle()
      // again on this builder does not change a component already built.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, null);
    }
  }

  /**
   * Passes the root, retained and activity components down to the fragment component; fragment()
   * must be called before build() for the fragment to reach FragmentCImpl.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public Fragment fragment;

    public FragmentCBuilder(AppComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Void marker) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Same pattern for activities: activity() records the activity, and build() hands it with both
   * parent components to a new ActivityCImpl.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public Activity activity;

    public ActivityCBuilder(AppComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Void marker) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /** No service takes injected fields, so its component is empty. */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponent singletonCImpl;

    public ServiceCBuilder(AppComponent singletonCImpl, Void marker) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Each build() returns a new ServiceCImpl, which declares no members.
      return new ServiceCImpl();
    }
  }

  public static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Per-view-model component holding the handle given to its builder and twelve providers without
   * DoubleCheck, so each get() on one of them constructs a new view model instance.
   */
  public static final class ViewModelCImpl extends ViewModelComponentBase {
    public final ViewModelCImpl self = this;
    public final AppComponent singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SavedStateHandle savedStateHandle;
    public Provider<ActivityHomeViewModel> activityHomeViewModelProvider;
    public Provider<ActivityReatedViewModel> activityReatedViewModelProvider;
    public Provider<ChapterViewModel> chapterViewModelProvider;
    public Provider<ChinaPageViewModel> chinaPageViewModelProvider;
    public Provider<CrawlerViewModel> crawlerViewModelProvider;
    public Provider<DetailsPageViewModel> detailsPageViewModelProvider;
    public Provider<GayViewModel> gayViewModelProvider;
    public Provider<HomePageViewModel> homePageViewModelProvider;
    public Provider<ListStoriesViewModel> listStoriesViewModelProvider;
    public Provider<ReadsNewPageViewModel> readsNewPageViewModelProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<TypeAnimeViewModel> typeAnimeViewModelProvider;

    public ViewModelCImpl(AppComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, Void marker) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // Ids 0 to 11 follow the order of the map entries below and of the switch cases in
      // SwitchingProvider.get(); a new view model needs a new id, a new case and a new map entry,
      // or get() ends in AssertionError.
      this.activityHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 0);
      this.activityReatedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 1);
      this.chapterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 2);
      this.chinaPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 3);
      this.crawlerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 4);
      this.detailsPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 5);
      this.gayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 6);
      this.homePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 7);
      this.listStoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 8);
      this.readsNewPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 9);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 10);
      this.typeAnimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 11);
    }

    /**
     * Capacity 12 matches the twelve entries. These key strings must match the set built in
     * ActivityCImpl.getHiltInternalFactoryFactory(), or a view model is listed there but has no
     * provider here, or the reverse.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap(
        ) {
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(12);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.ActivityHomeViewModel", activityHomeViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.ActivityReatedViewModel", activityReatedViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.ChapterViewModel", chapterViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.ChinaPageViewModel", chinaPageViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.CrawlerViewModel", crawlerViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.DetailsPageViewModel", detailsPageViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.GayViewModel", gayViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.HomePageViewModel", homePageViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.ListStoriesViewModel", listStoriesViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.ReadsNewPageViewModel", readsNewPageViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.SearchViewModel", searchViewModelProvider);
      mapBuilder.put("vn.talrolor.hltanime.viewmodel.TypeAnimeViewModel", typeAnimeViewModelProvider);
      // The map is keyed by the view model's fully qualified class name; a key not listed here has
      // no provider in this component.
      return mapBuilder.build();
    }

    /**
     * Keeps the view model component and the id; the root is reached through
     * viewModelCImpl.singletonCImpl and the handle through viewModelCImpl.savedStateHandle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;
      public final int id;

      public SwitchingProvider(AppComponent singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every branch calls buildRepository(), so each view model gets its own repository.
        // Branches 3 to 11 also pass this component's SavedStateHandle, the one given to
        // ViewModelCBuilder before build().
        switch (id) {
          case 0: // vn.talrolor.hltanime.viewmodel.ActivityHomeViewModel
          // The second argument comes from networkCheckerProvider, which yields the shared
          // NetworkChecker.
          return (T) new ActivityHomeViewModel(viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.singletonCImpl.networkCheckerProvider.get());

          case 1: // vn.talrolor.hltanime.viewmodel.ActivityReatedViewModel
          // Cases 1 and 2 take only the repository, with no handle or Context.
          return (T) new ActivityReatedViewModel(viewModelCImpl.singletonCImpl.buildRepository());

          case 2: // vn.talrolor.hltanime.viewmodel.ChapterViewModel
          return (T) new ChapterViewModel(viewModelCImpl.singletonCImpl.buildRepository());

          case 3: // vn.talrolor.hltanime.viewmodel.ChinaPageViewModel
          return (T) new ChinaPageViewModel(viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.savedStateHandle);

          case 4: // vn.talrolor.hltanime.viewmodel.CrawlerViewModel
          // Besides the repository and handle, this view model receives the application Context
          // from the root's module.
          return (T) new CrawlerViewModel(viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule));

          case 5: // vn.talrolor.hltanime.viewmodel.DetailsPageViewModel
          // Argument order differs from the neighbouring cases: Context first, then repository,
          // then handle.
          return (T) new DetailsPageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule), viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.savedStateHandle);

          case 6: // vn.talrolor.hltanime.viewmodel.GayViewModel
          return (T) new GayViewModel(viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule));

          case 7: // vn.talrolor.hltanime.viewmodel.HomePageViewModel
          return (T) new HomePageViewModel(viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.savedStateHandle);

          case 8: // vn.talrolor.hltanime.viewmodel.ListStoriesViewModel
          return (T) new ListStoriesViewModel(viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.savedStateHandle);

          case 9: // vn.talrolor.hltanime.viewmodel.ReadsNewPageViewModel
          return (T) new ReadsNewPageViewModel(viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.savedStateHandle);

          case 10: // vn.talrolor.hltanime.viewmodel.SearchViewModel
          return (T) new SearchViewModel(viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.savedStateHandle);

          case 11: // vn.talrolor.hltanime.viewmodel.TypeAnimeViewModel
          return (T) new TypeAnimeViewModel(viewModelCImpl.singletonCImpl.buildRepository(), viewModelCImpl.savedStateHandle);

          // Reached only for an id outside 0 to 11; the constructor above assigns only ids in that
          // range.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Its single provider is cached, so getActivityRetainedLifecycle() returns the same object for
   * the whole life of this retained component.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedCImpl self = this;
    public final AppComponent singletonCImpl;
    /**
     * Raw Provider, so getActivityRetainedLifecycle() must cast its result.
     */
    public Provider lifecycleProvider;

    public ActivityRetainedCImpl(AppComponent singletonCImpl, Void marker) {
      this.singletonCImpl = singletonCImpl;
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder from this component gets it as parent, so activity components built
      // here share this retained component's lifecycle provider.
      return new ActivityCBuilder(singletonCImpl, self, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle(
        ) {
      // The cast is needed because lifecycleProvider is declared as a raw Provider.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Each get() here creates a new lifecycle object; sharing comes only from the DoubleCheck
       * wrapper placed around it in the constructor.
       */
      public SwitchingProvider(AppComponent singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Activity-level component: builds the view model factory for its activity and hands out
   * fragment builders that use it as parent.
   */
  public static final class ActivityCImpl extends ActivityComponentBase {
    public final ActivityCImpl self = this;
    public final AppComponent singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // The factory receives the Application, not the activity; a null Application fails in the
      // next line with the given message.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Capacity 12 matches the twelve names added below.
      ArrayList list = new ArrayList<>(12);
      list.add("vn.talrolor.hltanime.viewmodel.ActivityHomeViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.ActivityReatedViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.ChapterViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.ChinaPageViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.CrawlerViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.DetailsPageViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.GayViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.HomePageViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.ListStoriesViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.ReadsNewPageViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.SearchViewModel");
      list.add("vn.talrolor.hltanime.viewmodel.TypeAnimeViewModel");
      // Chooses the smallest set form: an empty list gives emptySet(), one name gives singleton(),
      // more give an unmodifiable HashSet. With the twelve names here the third branch runs; a
      // duplicated name would collapse to one entry in the HashSet.
      Set set = list.isEmpty() ? Collections.emptySet()
          : list.size() == 1 ? Collections.singleton(list.get(0))
          : Collections.unmodifiableSet(new HashSet<>(list));
      // A fresh builder per call, with this component's root and retained parents, so view model
      // components made through this factory reach the same shared root providers.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, null);
      // Each call returns a new factory object combining the application, the key set and the
      // builder; fragments reach this method through FragmentCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelCBuilder);
    }

    @Override
    public void injectCrawRecycleView(
        ActivityCrawRecycleView activityCrawRecycleView) {
    }

    @Override
    public void injectSplashActivity(
        SplashActivity splashActivity) {
    }

    @Override
    public void injectMainActivity(
        MainActivity mainActivity) {
    }

    @Override
    public void injectReadsNewActivity(
        ReadsNewActivity readsNewActivity) {
    }

    @Override
    public void injectAnimeReatedActivity(
        AnimeReatedActivity animeReatedActivity) {
    }

    @Override
    public void injectDetailsActivity(
        DetailsActivity detailsActivity) {
    }

    @Override
    public void injectNotifyActivity(
        NotifyActivity notifyActivity) {
    }

    @Override
    public void injectListStoriesActivity(
        ListStoriesActivity listStoriesActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the fragment component's parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, self, null);
    }
  }

  /**
   * Fragment-level component that keeps only its activity component.
   */
  public static final class FragmentCImpl extends FragmentComponentBase {
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragment) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // Delegates so a fragment and its host activity use the same twelve view model keys; a new
      // factory is still built on every call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectHomeFragment(
        HomeFragment homeFragment) {
    }

    @Override
    public void injectAnimeFragment(
        AnimeFullFragment animeFullFragment) {
    }

    @Override
    public void injectSearchFragment(
        SearchFragment searchFragment) {
    }
  }

  /**
   * One class serves the eleven root bindings, ids 0 to 10, with the id choosing the branch in
   * get(). The component reference lets a branch pull other cached providers, which is how
   * dependencies chain without being built in the constructor.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // worker factory for SynDataFollowPriori
        // The factory receives the whole component.
        return (T) new SynDataFollowPrioriFactory(component);

        case 1: {
          // Requesting SiteConfig first builds the shared OkHttpClient and, through it, the cache
          // and both interceptors if they do not exist yet.
          OkHttpClient httpClient = component.okHttpClientProvider.get();
          return (T) new SiteConfig(httpClient);
        }

        case 2: {
          // Resolves the cache, the status interceptor, the Context and the Cloudflare
          // interceptor, in that order, then hands all four to NetworkModule.
          Cache cache = component.httpCache.get();
          NetworkStatusInterceptor networkStatusInterceptor = component.networkStatusInterceptorProvider.get();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          CloudflareInterceptor cloudflareInterceptor = component.cloudflareInterceptorProvider.get();
          return (T) NetworkModule.INSTANCE.provideOkHttpClient(cache, networkStatusInterceptor, context, cloudflareInterceptor);
        }

        case 3: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          return (T) NetworkModule.INSTANCE.provideCache(context);
        }

        case 4:
        // Uses the cached NetworkChecker from id 5.
        return (T) new NetworkStatusInterceptor(component.networkCheckerProvider.get());

        case 5:
        return (T) new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

        case 6: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // This interceptor gets a NetworkChecker built here from the Context, separate from the
          // cached one of id 5, so the two interceptors hold different checker objects.
          return (T) new CloudflareInterceptor(context, new NetworkChecker(context));
        }

        case 7: {
          // Same cached client as SiteConfig, so both share cache and interceptors.
          OkHttpClient httpClient = component.okHttpClientProvider.get();
          return (T) NetworkModule.INSTANCE.provideRetrofitService(httpClient);
        }

        case 8: {
          AppDb db = component.appDatabaseProvider.get();
          CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
          // Same null guard as in buildRepository().
          Objects.requireNonNull(ioDispatcher, "Cannot return null from a non-@Nullable @Provides method");
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // The database comes from the cached provider, so every LocalDataSource built here wraps
          // the same AppDb's itemDao().
          return (T) new TaskLocalDataSourceImpl(db.itemDao(), ioDispatcher, context);
        }

        case 9: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          AppDb.Companion companion = AppDb.Companion;
          // Double-checked creation of the shared database instance.
          AppDb instance = AppDb.INSTANCE;
          // The first check without a lock skips synchronization once the database exists; the
          // second check inside the lock keeps two threads that both saw null from creating two
          // databases.
          if (instance == null) {
            synchronized (companion) {
              instance = AppDb.INSTANCE;
              if (instance == null) {
                // Stored in AppDb.INSTANCE as well, so later runs of this branch and any code
                // reading that field get the same instance.
                instance = AppDb.INSTANCE = companion.getDatabase(context);
              }
            }
          }
          return (T) instance;
        }

        case 10: // worker factory for SynDataNotifyWorkPriori
        return (T) new SynDataNotifyWorkPrioriFactory(component);

        // Only ids 0 to 10 are assigned in the constructor, so this throws only if a provider is
        // created with another id.
        default: throw new AssertionError(id);
      }
    }
  }
}
