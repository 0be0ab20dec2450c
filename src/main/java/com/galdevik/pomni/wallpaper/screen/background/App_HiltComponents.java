/*
 * Declares the Hilt component tree as Dagger components and subcomponents. SingletonC is the root,
 * ActivityRetainedC and ServiceC hang from it, ActivityC and ViewModelC hang from
 * ActivityRetainedC, FragmentC and ViewC hang from ActivityC, and ViewWithFragmentC hangs from
 * FragmentC. Each parent gets its children through a builder module whose subcomponents attribute
 * names the child and whose @Binds method exposes the child's Builder as Hilt's generic builder
 * type. Hilt's component managers reach those builders through the entry-point interfaces each
 * component implements. The injector interfaces add one inject method per Android class, and scope
 * annotations tie each binding's lifetime to its component.
 */
package com.galdevik.pomni.wallpaper.screen.background;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.galdevik.pomni.wallpaper.screen.background.services.SearchService;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel_HiltModules;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.home.HomeFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.live_wallpaper.LiveWallpaperFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebFragment;

import app.wallpaper.update.WallpaperFragmentInjector;

import web.WebComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import app.browser.support.BrowserFullscreenInjector;


import app.fragment.HomeFragmentInjector;


import livewallpaper.LiveWallpaperComponent;

import app.routing.MainActivityInjector;

import app.music.coroutines.MusicFragmentInjector;

import app.widget.PageFragmentInjector;

import app.search.SearchActivityInjector;

import services.SearchServiceInjector;

import app.splash.SplashActivityInjector;

import app.videofullscreen.VideoActivityComponent;

public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Aliases the ServiceC builder to ServiceComponentBuilder, so ServiceComponentManager can ask
     * for the generic type without knowing ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC its child.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the retained builder as ActivityRetainedComponentBuilder, the type that SingletonC
     * returns from retainedComponentBuilder().
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ViewModelC is built under a retained component and can
   * see its bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ActivityC can use the ViewModel key set and lifecycle
   * bindings held there.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC a child of the activity component.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so a ViewC is built from an activity's component.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by FragmentC, so ViewWithFragmentC sees fragment bindings as well as activity ones.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ApplicationContextModule supplies the Application context passed in by Hilt_App. The two
   * builder modules attach the retained and service subcomponents, and the fix module contributes
   * to the Boolean set returned below.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // Set<Boolean> multibinding that FragmentGetContextFix reads; its contents decide whether the
    // fragment getContext fix is switched off.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // Entry point used by the retained component manager to build an ActivityRetainedC that
    // survives an activity's configuration changes.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Entry point used by ServiceComponentManager to build a ServiceC for a service instance.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements HomeFragmentInjector,
      LiveWallpaperComponent,
      MusicFragmentInjector,
      PageFragmentInjector,
      WallpaperFragmentInjector,
      WebComponent,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Each inject method sets the injected members of one fragment type, and each overrides a
     * method of an injector interface this class implements.
     */
    @Override
    public abstract void injectHomeFragment(HomeFragment fragment);

    @Override
    public abstract void injectLiveWallpaperFragment(LiveWallpaperFragment fragment);

    @Override
    public abstract void injectMusicFragment(MusicFragment fragment);

    @Override
    public abstract void injectPageFragment(PageFragment fragment);

    @Override
    public abstract void injectWallpaperFragment(WallpaperFragment fragment);

    @Override
    public abstract void injectWebFragment(WebFragment fragment);

    /**
     * Exposes the child builder so a ViewWithFragmentC can be built from a fragment's component.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * view() must be called before build(); the View becomes a binding of this component.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Child of ActivityC for views that belong to an activity without a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Activity-scoped child of ActivityRetainedC; its modules add the fragment and view builders,
   * Hilt's activity bindings and the default ViewModel factory setup.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BrowserFullscreenInjector,
      MainActivityInjector,
      SearchActivityInjector,
      SplashActivityInjector,
      VideoActivityComponent,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Lets FragmentComponentManager build a FragmentC from this activity's component, so fragments
    // see activity bindings.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builder for ViewModelC, which HiltViewModelFactory uses when it creates a ViewModel for this
    // activity.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Names of the ViewModel classes registered by the KeyModules in ActivityRetainedC. The
    // factory checks this set to decide whether Hilt or the default factory creates a requested
    // ViewModel.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Each inject method fills one activity type and overrides a method of an injector interface
    // above.
    @Override
    public abstract void injectBrowserFullscreenActivity(BrowserFullscreenActivity activity);

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectSearchActivity(SearchActivity activity);

    @Override
    public abstract void injectSplashActivity(SplashActivity activity);

    @Override
    public abstract void injectVideoFullscreenActivity(VideoFullscreenActivity activity);

    // Builder for ViewC, exposed for Hilt's view component manager.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // activity() must be called before build(); the bound Activity becomes available to this
    // component and its children.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Each BindsModule adds one ViewModel provider to the map returned below; the ten modules here
   * match the ten KeyModules in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          BrowserFullscreenViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MusicViewModel_HiltModules.BindsModule.class,
          PageViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          LiveWallpaperViewModel_HiltModules.BindsModule.class,
          WallpaperViewModel_HiltModules.BindsModule.class,
          VideoFullscreenViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Map from ViewModel key to provider, filled by the BindsModules; a new ViewModelC, and so a
    // new map, is built for each ViewModel that is created.
    @Override
    @HiltViewModelMap
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    // Both savedStateHandle() and viewModelLifecycle() must be supplied before build(); the handle
    // can then be injected into ViewModel constructors.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Its KeyModules supply the ViewModel key set that ActivityC reads, and the lifecycle module
   * provides ActivityRetainedLifecycle.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BrowserFullscreenViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MusicViewModel_HiltModules.KeyModule.class,
          PageViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          LiveWallpaperViewModel_HiltModules.KeyModule.class,
          WallpaperViewModel_HiltModules.KeyModule.class,
          VideoFullscreenViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Lifecycle whose listeners are notified when this retained component is cleared.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Takes no inputs, so build() can be called directly.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Service-scoped child of SingletonC; its one inject method fills a SearchService.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements SearchServiceInjector,
      ServiceComponent,
      GeneratedComponent {
    @Override
    public abstract void injectSearchService(SearchService service);

    /**
     * service() must be called before build(); the bound Service becomes injectable within this
     * component.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }
}
