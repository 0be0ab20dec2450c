/*
 * Gives a fragment Hilt dependency injection. It lazily builds one FragmentComponentManager, wraps
 * the host context and the layout inflater so they carry this fragment, and on attach injects the
 * fragment once through its generated component. The variant field picks a branch in every method,
 * but the branches all do the same work except in injectFragment, which picks the injector
 * interface and the concrete fragment class to cast to. Control enters through onAttach, which
 * calls ensureContextWrapper and then injectFragment; injectFragment reaches generatedComponent
 * through getComponentManager. The component manager, the context wrapper, the fallback flag and
 * the injection flag are per-instance state shared by these methods.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galdevik.pomni.wallpaper.screen.background.ui.home.HomeFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.live_wallpaper.LiveWallpaperFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.wallpaper.update.WallpaperFragmentInjector;

import web.WebComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import livewallpaper.LiveWallpaperComponent;

import app.widget.PageFragmentInjector;

import app.music.coroutines.MusicFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * A subclass must pass the variant that matches its own class, such as 2 for a MusicFragment,
 * because injectFragment casts this to the class tied to the variant. A mismatch fails with a
 * ClassCastException during attach, and any value outside 0 to 4 selects WebFragment.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {


    // Fragment kind: 0 home, 1 live wallpaper, 2 music, 3 page, 4 wallpaper, any other web.
    public final int variant;


    /**
     * Built once from the unwrapped host context by ensureContextWrapper and never cleared in this
     * class, so it stays bound to the first activity. getContext hands it out in place of the
     * framework context.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set only together with contextWrapper. When true, getContext keeps returning the existing
     * wrapper after the host context is gone, instead of returning null.
     */
    public boolean allowContextFallback;

    /**
     * Monitor for the double-checked creation of componentManager, shared by every variant's
     * getter.
     */
    public final Object lock = new Object();
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully
     * constructed manager. It is written only while holding lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Raised before the injection call, so each instance is injected at most once across repeated
     * attaches. An injection that throws is not retried.
     */
    public boolean injectionDone = false;

    public HiltFragmentBase(int variant) {
        this.variant = variant;
    }

    /**
     * Same lazy creation as variant 0 in getComponentManager and against the same field, so
     * whichever getter runs first creates the single manager for this instance.
     */
    private FragmentComponentManager liveWallpaperComponentManager() {
        // The unlocked first check keeps the common path, after creation, free of synchronization.
        if (componentManager == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private FragmentComponentManager musicComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private FragmentComponentManager pageComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private FragmentComponentManager wallpaperComponentManager() {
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
     * Used for every variant value outside 0 to 4, such as -1 or 7.
     */
    private FragmentComponentManager webComponentManager() {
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
     * Every case returns the same lazily created manager; the variant only decides which copy of
     * the double-checked pattern runs.
     */
    public final FragmentComponentManager getComponentManager() {
        switch (variant) {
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
                return liveWallpaperComponentManager();
            case 2:
                return musicComponentManager();
            case 3:
                return pageComponentManager();
            case 4:
                return wallpaperComponentManager();
            default:
                return webComponentManager();
        }
    }

    /**
     * Entry point required by GeneratedComponentManagerHolder. It goes through
     * getComponentManager, so the lazy-creation rule holds here too.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Reads super.getContext(), the unwrapped host context. Its callers reach it only once that
     * context is non-null or the wrapper already exists, since allowContextFallback is never set
     * without contextWrapper. The null check makes later calls no-ops, so onAttach and getContext
     * can both call it freely.
     */
    public final void ensureContextWrapper() {
        switch (variant) {
            case 0:

                if (contextWrapper == null) {
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    // Taken from the same host context at the same moment as the wrapper, so the
                    // flag and the wrapper always describe one attach.
                    allowContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 1:

                if (contextWrapper == null) {
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    allowContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 2:

                if (contextWrapper == null) {
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    allowContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 3:

                if (contextWrapper == null) {
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    allowContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 4:

                if (contextWrapper == null) {
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    allowContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            default:

                if (contextWrapper == null) {
                    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    allowContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
        }

    }

    /**
     * Every variant builds an identical manager bound to this fragment. Calling this directly
     * yields a second, separate manager, which is why callers go through getComponentManager
     * instead.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Calls super first so the host is set. It then requires any existing wrapper to belong to
     * this same activity, since the wrapper is never rebuilt for a new one.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0:
                super.onAttach(activity);


                // Example: the first attach to activity A creates the wrapper. A later attach to
                // activity B finds that findActivity(contextWrapper) is A rather than B, and the
                // state check fails with this message.
                Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
                // The wrapper is made before injectFragment, so anything that calls getContext
                // during injection already receives the wrapper.
                ensureContextWrapper();
                injectFragment();

                break;
            case 1:
                super.onAttach(activity);


                Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
                ensureContextWrapper();
                injectFragment();

                break;
            case 2:
                super.onAttach(activity);


                Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
                ensureContextWrapper();
                injectFragment();

                break;
            case 3:
                super.onAttach(activity);


                Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
                ensureContextWrapper();
                injectFragment();

                break;
            case 4:
                super.onAttach(activity);


                Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
                ensureContextWrapper();
                injectFragment();

                break;
            default:
                super.onAttach(activity);


                Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
                ensureContextWrapper();
                injectFragment();

                break;
        }
    }


    /**
     * This overload has no activity check. It relies on ensureContextWrapper and injectFragment
     * ignoring repeat calls, because a single attach can pass through both onAttach overloads.
     */
    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0:
                // super.onAttach runs first so that super.getContext() is non-null when
                // ensureContextWrapper reads it.
                super.onAttach(context);
                ensureContextWrapper();
                injectFragment();
                break;
            case 1:
                super.onAttach(context);
                ensureContextWrapper();
                injectFragment();
                break;
            case 2:
                super.onAttach(context);
                ensureContextWrapper();
                injectFragment();
                break;
            case 3:
                super.onAttach(context);
                ensureContextWrapper();
                injectFragment();
                break;
            case 4:
                super.onAttach(context);
                ensureContextWrapper();
                injectFragment();
                break;
            default:
                super.onAttach(context);
                ensureContextWrapper();
                injectFragment();
                break;
        }
    }


    /**
     * Each variant clones the framework inflater into a context wrapper built from that inflater
     * and this fragment. Views inflated for this fragment therefore get a context tied to it
     * rather than the bare activity.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0:

                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater.cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater, this));
            case 1:

                LayoutInflater layoutInflater1 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater1.cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater1, this));
            case 2:

                LayoutInflater layoutInflater2 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater2.cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater2, this));
            case 3:

                LayoutInflater layoutInflater3 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater3.cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater3, this));
            case 4:

                LayoutInflater layoutInflater4 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater4.cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater4, this));
            default:

                LayoutInflater layoutInflater5 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater5.cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater5, this));
        }
    }

    /**
     * Every variant returns the shared manager's component; injectFragment casts this result to
     * the injector interface for the variant.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * The only method whose branches differ: each variant casts the component to its own injector
     * type and casts this to its own fragment class. For example, variant 3 uses
     * PageFragmentInjector and PageFragment, and any unmatched value uses WebComponent and
     * WebFragment.
     */
    public final void injectFragment() {
        switch (variant) {
            case 0:
                if (!injectionDone) {
                    // The flag is raised before the call, so a re-entrant or repeated call skips
                    // injection even if this one throws.
                    injectionDone = true;

                    ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
                }
                break;
            case 1:
                if (!injectionDone) {

                    injectionDone = true;

                    ((LiveWallpaperComponent) generatedComponent()).injectLiveWallpaperFragment((LiveWallpaperFragment) this);
                }
                break;
            case 2:
                if (!injectionDone) {
                    injectionDone = true;

                    ((MusicFragmentInjector) generatedComponent()).injectMusicFragment((MusicFragment) this);
                }
                break;
            case 3:
                if (!injectionDone) {
                    injectionDone = true;

                    ((PageFragmentInjector) generatedComponent()).injectPageFragment((PageFragment) this);
                }
                break;
            case 4:
                if (!injectionDone) {
                    injectionDone = true;

                    ((WallpaperFragmentInjector) generatedComponent()).injectWallpaperFragment((WallpaperFragment) this);
                }
                break;
            default:
                if (!injectionDone) {
                    injectionDone = true;

                    ((WebComponent) generatedComponent()).injectWebFragment((WebFragment) this);
                }
                break;
        }
    }

    /**
     * Passes the framework's default factory to DefaultViewModelFactories so the returned factory
     * is built on top of it for this fragment. This is identical for every variant.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns the wrapper made by createContextWrapper for this fragment, not the framework
     * context.
     */
    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                // Example: before any attach, super.getContext() is null and allowContextFallback
                // is still false, so the result is null. After a detach with the flag true, the
                // old contextWrapper is returned instead.
                if (super.getContext() == null && !allowContextFallback) {
                    return null;
                }
                // Builds the wrapper on first use if no onAttach path has done so yet; otherwise
                // it does nothing.
                ensureContextWrapper();
                return contextWrapper;
            case 1:
                if (super.getContext() == null && !allowContextFallback) {
                    return null;
                }
                ensureContextWrapper();
                return contextWrapper;
            case 2:
                if (super.getContext() == null && !allowContextFallback) {
                    return null;
                }
                ensureContextWrapper();
                return contextWrapper;
            case 3:
                if (super.getContext() == null && !allowContextFallback) {
                    return null;
                }
                ensureContextWrapper();
                return contextWrapper;
            case 4:
                if (super.getContext() == null && !allowContextFallback) {
                    return null;
                }
                ensureContextWrapper();
                return contextWrapper;
            default:
                if (super.getContext() == null && !allowContextFallback) {
                    return null;
                }
                ensureContextWrapper();
                return contextWrapper;
        }
    }
}
