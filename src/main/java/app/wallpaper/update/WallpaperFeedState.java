/*
 * A plain holder: the constructor copies its eleven arguments into public final fields of the same
 * names and checks nothing, so null strings or lists pass straight through. The fields cannot be
 * reassigned, but both lists are held by reference, so later changes to them show up here.
 */
package app.wallpaper.update;

import java.util.List;

import app.config.Item;

/**
 * The loaded wallpaper feed with its display and in-feed ad settings, read from the screen's
 * "extra" JSON by FeedAdConfigLoader.
 */
public final class WallpaperFeedState {
    public final boolean useThumb;
    public final String thumbExt;
    public final List<Item> items;
    public final String adNetwork;
    public final String unitId;
    public final String adType;
    public final int containerSize;
    /**
     * Raw List, unlike items, so its elements are not typed.
     */
    public final List keywords;
    public final int spanCount;
    public final int height;
    public final String shareText;

    public WallpaperFeedState(boolean useThumb, String thumbExt, List<Item> items, String adNetwork, String unitId, String adType, int containerSize, List keywords, int spanCount, int height, String shareText) {
        this.useThumb = useThumb;
        this.thumbExt = thumbExt;
        this.items = items;
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.adType = adType;
        this.containerSize = containerSize;
        this.keywords = keywords;
        this.spanCount = spanCount;
        this.height = height;
        this.shareText = shareText;
    }
}
