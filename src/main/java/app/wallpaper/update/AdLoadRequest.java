/*
 * Wallpaper action that holds an ad network, a unit id and keywords, from which
 * WallpaperEventHandler builds and loads an interstitial manager.
 */
package app.wallpaper.update;

import java.util.List;

public final class AdLoadRequest extends WallpaperAction {
    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public AdLoadRequest(String adNetwork, String unitId, List keywords) {
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }
}
