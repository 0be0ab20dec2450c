/*
 * Contract with one method that is handed a MainActivity instance for injection.
 */
package app.routing;

import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
