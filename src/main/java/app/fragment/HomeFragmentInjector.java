/*
 * Injector that HiltFragmentBase casts its component to for variant 0.
 */
package app.fragment;

import com.galdevik.pomni.wallpaper.screen.background.ui.home.HomeFragment;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
