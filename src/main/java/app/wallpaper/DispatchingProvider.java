package app.wallpaper;

import androidx.navigation.Navigation;


import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel;
import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;













/**
 * Supplier whose result depends on {@link #type}; {@link #value} is the input for that kind.
 */
public final class DispatchingProvider extends Lambda implements Function0 {
    public final int type;
    public final Object value;
    
    public DispatchingProvider(Object value, int type) {
        super(0);
        this.type = type;
        this.value = value;
    }
    
    /**
     * Cases 8 and 9 both delegate to getUrl, which switches on type again to tell the pair apart.
     * Any type not listed returns value unchanged.
     */
    @Override
    public final Object invoke() {
        switch (type) {
            default: {
                return value;
            }
            
            // The NavController of MainActivity's fragment container; it throws when the id is
            // missing or no view from the container up through its parents carries a controller.







            case 7: {
                MainActivity mainActivity = (MainActivity)value;
                return Navigation.findNavController(mainActivity, R.id.fragment);


            }
            
            case 8: {

                return getUrl();
            }
            
            case 9: {
                return getUrl();
            }
        }
    }
    
    /**
     * Type 9 reads from LiveWallpaperViewModel and every other type from WallpaperViewModel; a
     * missing "url" entry becomes an empty string, so callers never receive null.


     */
    public final String getUrl() {
        String url;
        switch (type) {
            default: {
                WallpaperViewModel wallpaperViewModel = (WallpaperViewModel) value;
                url = (String) wallpaperViewModel.savedState.get("url");
                break;
            }
            
            case 9: {
                LiveWallpaperViewModel liveWallpaperViewModel = (LiveWallpaperViewModel) value;
                url = (String) liveWallpaperViewModel.savedState.get("url");
                break;
            }
        }
        return url != null ? url : "";
    }
}
