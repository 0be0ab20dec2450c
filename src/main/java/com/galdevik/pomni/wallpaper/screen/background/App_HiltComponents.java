package com.galdevik.pomni.wallpaper.screen.background;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.galdevik.pomni.wallpaper.screen.background.services.SearchService;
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

import qb.c_2;
import qb.f_2;
import qb.g_2;

import app.browser.support.BrowserFullscreenInjector;

import tb.i_2;

import app.fragment.HomeFragmentInjector;

import vb.a_2;

import livewallpaper.LiveWallpaperComponent;

import app.routing.MainActivityInjector;

import app.music.coroutines.MusicFragmentInjector;

import app.widget.PageFragmentInjector;

import app.search.SearchActivityInjector;

import services.SearchServiceInjector;

import app.splash.SplashActivityInjector;

import app.videofullscreen.VideoActivityComponent;

/**
 * Holds the component types as nested classes. The private constructor means this class is never
 * instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Each builder module binds a component's Builder to the builder type its parent component hands
   * out.
   */
  public interface ServiceCBuilderModule {
    sb.d_2 bind(ServiceC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    sb.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    sb.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    sb.a_2 bind(ActivityC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    sb.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    sb.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    sb.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Application-wide component. It hands out builders for the activity-retained and service
   * components.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      rb.a_2,
      dagger.hilt.android.internal.managers.d_2,
      dagger.hilt.android.internal.managers.k_2,
      a_2 {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract sb.b_2 retainedComponentBuilder();

    @Override
    public abstract sb.d_2 serviceComponentBuilder();
  }

  /**
   * Injects the six fragments listed. A new fragment needs its injector interface in this
   * implements list and a matching abstract inject method.
   */
  public abstract static class FragmentC implements HomeFragmentInjector,
      LiveWallpaperComponent,
      MusicFragmentInjector,
      PageFragmentInjector,
      WallpaperFragmentInjector,
      WebComponent,
      c_2,
      tb.b_2,
      a_2 {
    @Override
    public abstract tb.c_2 getHiltInternalFactoryFactory();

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
     * Child builder for views that are created inside a fragment.
     */
    public abstract sb.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends sb.c_2 {
      @Override
      c_2 build();

      @Override
      sb.c_2 fragment(Fragment fragment);
    }
  }

  /**
   * Built from FragmentC.viewWithFragmentComponentBuilder, so a fragment component must already
   * exist.
   */
  public abstract static class ViewWithFragmentC implements g_2, a_2 {
    public interface Builder extends sb.g_2 {
      g_2 build();

      sb.g_2 view(View view);
    }
  }

  /**
   * Built from ActivityC.viewComponentBuilder for views that belong to an activity.
   */
  public abstract static class ViewC implements qb.e_2, a_2 {
    public interface Builder extends sb.e_2 {
      qb.e_2 build();

      sb.e_2 view(View view);
    }
  }

  /**
   * Injects the five activities listed. It also creates the fragment, view and view-model child
   * components.
   */
  public abstract static class ActivityC implements BrowserFullscreenInjector,
      MainActivityInjector,
      SearchActivityInjector,
      SplashActivityInjector,
      VideoActivityComponent,
      qb.a_2,
      tb.a_2,
      i_2,
      dagger.hilt.android.internal.managers.i_2,
      a_2 {
    @Override
    public abstract sb.c_2 fragmentComponentBuilder();

    @Override
    public abstract tb.c_2 getHiltInternalFactoryFactory();

    @Override
    public abstract sb.f_2 getViewModelComponentBuilder();

    @Override
    public abstract Set getViewModelKeys();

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

    public abstract sb.e_2 viewComponentBuilder();

    public interface Builder extends sb.a_2 {
      @Override
      sb.a_2 activity(Activity activity);

      @Override
      qb.a_2 build();
    }
  }

  public abstract static class ViewModelC implements f_2,
      tb.g_2,
      a_2 {
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Pass both savedStateHandle and viewModelLifecycle before build(), because the component
     * supplies those instances.
     */
    public interface Builder extends sb.f_2 {
      @Override
      f_2 build();

      @Override
      sb.f_2 savedStateHandle(SavedStateHandle savedStateHandle);

      @Override
      sb.f_2 viewModelLifecycle(pb.b_2 viewModelLifecycle);
    }
  }

  /**
   * Sits between SingletonC and ActivityC; activity components are only built through
   * activityComponentBuilder.
   */
  public abstract static class ActivityRetainedC implements qb.b_2,
      dagger.hilt.android.internal.managers.a_2,
      dagger.hilt.android.internal.managers.f_2,
      a_2 {
    @Override
    public abstract sb.a_2 activityComponentBuilder();

    @Override
    public abstract pb.a_2 getActivityRetainedLifecycle();

    public interface Builder extends sb.b_2 {
      @Override
      qb.b_2 build();
    }
  }

  /**
   * Injects SearchService; its builder is obtained from SingletonC.serviceComponentBuilder.
   */
  public abstract static class ServiceC implements SearchServiceInjector,
      qb.d_2,
      a_2 {
    @Override
    public abstract void injectSearchService(SearchService service);

    public interface Builder extends sb.d_2 {
      @Override
      qb.d_2 build();

      @Override
      sb.d_2 service(Service service);
    }
  }
}
