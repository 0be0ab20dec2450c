/*
 * Base for five Hilt-injected activities, with flavor choosing which one: 0 browser fullscreen, 1
 * main, 2 search, 3 splash, any other value video fullscreen. The constructor registers a
 * context-available listener that calls injectIfNeeded. That method gets the generated component
 * through a lazily created ActivityComponentManager, casts it to the flavor's injector interface
 * and injects the activity once. The same manager backs generatedComponent and componentManager,
 * and getDefaultViewModelProviderFactory wraps the platform default so ViewModels come from the
 * component.
 */
package app.browser.support;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenActivity;

import app.routing.MainActivityInjector;
import app.search.SearchActivityInjector;
import app.splash.SplashActivityInjector;
import app.videofullscreen.VideoActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** @noinspection rawtypes, rawtypes*/
public abstract class GeneratedActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile makes the double-checked creation publish a fully built manager to other threads,
     * and lock guards the creation step so only one manager is made.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * flavor must match the concrete subclass. injectIfNeeded casts this to that flavor's activity
     * type, so a mismatch throws ClassCastException at injection time.
     */
    public final int flavor;
    public final Object lock = new Object();
    /**
     * Makes injection run at most once per instance, even if the context listener fires again.
     */
    public boolean injected;

    {
        // The initializer runs before the constructor body, so injected is already false for every
        // flavor and the resets below repeat that.
        injected = false;
    }

    public GeneratedActivityBase(int flavor) {
        super();
        this.flavor = flavor;
        // Every branch ends in registerContextListener, and flavor 1 only skips the redundant
        // reset of injected.
        if (flavor != 1) {
            if (flavor != 2) {
                if (flavor != 3) {
                    if (flavor != 4) {
                        injected = false;
                        registerContextListener();
                        return;
                    }
                    injected = false;
                    registerContextListener();
                    return;
                }
                injected = false;
                registerContextListener();
                return;
            }
            injected = false;
            registerContextListener();
            return;
        }
        registerContextListener();
    }

    /**
     * The four slot getters each use the same double-checked pattern. They read without the lock,
     * then recheck inside it, so concurrent first calls still create a single manager.
     */
    private final dagger.hilt.android.internal.managers.ActivityComponentManager getManagerSlotOne() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final dagger.hilt.android.internal.managers.ActivityComponentManager getManagerSlotTwo() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final dagger.hilt.android.internal.managers.ActivityComponentManager getManagerSlotThree() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final dagger.hilt.android.internal.managers.ActivityComponentManager getManagerSlotFour() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The listener is registered in the constructor so it is in place before the context becomes
     * available; each flavor's listener runs injectIfNeeded.
     */
    public final void registerContextListener() {
        // All branches register the same lambda, and flavor matters only later inside
        // injectIfNeeded.
        switch (flavor) {
            case 0:
                addOnContextAvailableListener(context -> injectIfNeeded());
                return;
            case 1:
                addOnContextAvailableListener(context -> injectIfNeeded());
                return;
            case 2:
                addOnContextAvailableListener(context -> injectIfNeeded());
                return;
            case 3:
                addOnContextAvailableListener(context -> injectIfNeeded());
                return;
            default:
                addOnContextAvailableListener(context -> injectIfNeeded());
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through getComponentManager, so whichever call comes first, often the one
        // from injectIfNeeded, creates the manager.
        switch (flavor) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * For every flavor, the platform default factory is passed with the activity to
     * DefaultViewModelFactories.getActivityFactory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (flavor) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Flavor 0 inlines the double-checked creation and the others use an equivalent slot getter.
     * All of them write the one componentManager field, so the result does not depend on which
     * path created it.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        switch (flavor) {
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                return getManagerSlotOne();
            case 2:
                return getManagerSlotTwo();
            case 3:
                return getManagerSlotThree();
            default:
                return getManagerSlotFour();
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Returns the same lazily created manager as getComponentManager.
        return getComponentManager();
    }

    /**
     * Returns a new manager on every call. Callers must go through getComponentManager to keep one
     * manager per activity.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        switch (flavor) {
            case 0:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            case 1:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            case 2:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            case 3:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            default:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
    }

    /**
     * Example: a SearchActivity built with flavor 2 casts its component to SearchActivityInjector
     * and calls injectSearchActivity on the first context-available event. Later calls see
     * injected as true and return.
     */
    public final void injectIfNeeded() {
        switch (flavor) {
            case 0:
                if (!injected) {
                    // injected is set before the inject call, so an injection that throws is not
                    // retried on a later call.
                    injected = true;
                    ((BrowserFullscreenInjector) generatedComponent()).injectBrowserFullscreenActivity((BrowserFullscreenActivity) this);
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    ((SearchActivityInjector) generatedComponent()).injectSearchActivity((SearchActivity) this);
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    ((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    ((VideoActivityComponent) generatedComponent()).injectVideoFullscreenActivity((VideoFullscreenActivity) this);
                }
                return;
        }
    }
}
