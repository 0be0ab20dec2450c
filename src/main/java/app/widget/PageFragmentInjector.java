/*
 * Declares one callback that receives a PageFragment for the implementer to act on.
 */
package app.widget;

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;

public interface PageFragmentInjector {
  void injectPageFragment(PageFragment pageFragment);
}
