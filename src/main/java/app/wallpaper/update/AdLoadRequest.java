package app.wallpaper.update;

import java.util.List;

/**
 * Asks to load an interstitial with this network, unit id and keywords.
 */
public final class AdLoadRequest extends WallpaperAction {
    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public AdLoadRequest(String str, String str2, List list) {
        this.adNetwork = str;
        this.unitId = str2;
        this.keywords = list;
    }
}
