/*
 * One-method contract that receives a SearchActivity for injection.
 */
package app.search;

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchActivity;

public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
