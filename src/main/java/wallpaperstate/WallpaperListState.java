package wallpaperstate;

import java.util.Collections;
import java.util.List;

import items.ListItem;

/**
 * The live wallpaper list the screen shows; INITIAL is the empty list before the first load.
 */
public final class WallpaperListState {
    public static final WallpaperListState INITIAL = new WallpaperListState(Collections.emptyList());
    public final List<? extends ListItem> items;

    public WallpaperListState(List<? extends ListItem> items) {
        // The list is kept as given, not copied; INITIAL's list is unmodifiable.
        this.items = items;
    }
}
