package web;

import com.galdevik.pomni.wallpaper.screen.background.ui.web.WebFragment;

/**
 * Hook that receives a WebFragment instance to populate.
 */
public interface WebComponent {
    /**
     * Receives each WebFragment to fill; what it sets is up to the implementation.
     */
    void injectWebFragment(WebFragment fragment);
}
