package app.wallpaper.update;

import java.util.List;

/**
 * Asks to open the extra ads screen with this network, unit id and keywords.
 */
public final class AdFragmentRequest extends WallpaperAction {
    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public AdFragmentRequest(String str, String str2, List list) {
        this.adNetwork = str;
        this.unitId = str2;
        this.keywords = list;
    }
}
