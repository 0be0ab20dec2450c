/*
 * Wallpaper action that holds an ad network, a unit id and a keyword list, which
 * WallpaperEventHandler passes as navigation arguments.
 */
package app.wallpaper.update;

import java.util.List;

public final class AdFragmentRequest extends WallpaperAction {
    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public AdFragmentRequest(String adNetwork, String unitId, List keywords) {
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }
}
