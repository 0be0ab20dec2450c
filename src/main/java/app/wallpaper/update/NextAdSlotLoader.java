/*
 * A zero-argument Kotlin function object that, when invoked, asks the wallpaper fragment for the
 * next feed ad slot. invoke picks a branch by mode, and each branch runs loadNextAd. loadNextAd
 * copies the fields into locals and passes them to loadFeedAd. Every field is final and set once
 * in the constructor, so repeated invocations of one instance request the same slot. Reaching a
 * later slot takes a new instance built with a higher index.
 */
package app.wallpaper.update;

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred retry of WallpaperFragment.loadFeedAd. It passes the same arguments and raises
 * index by one.
 */
public final class NextAdSlotLoader extends Lambda implements Function0 {
    /**
     * Chooses the switch branch in invoke and loadNextAd; it is not passed on to loadFeedAd.
     */
    public final int mode;
    /**
     * The fragment whose loadFeedAd runs; it is held strongly for the life of this task.
     */
    public final WallpaperFragment fragment;
    public final String adNetwork;
    public final String unitId;
    public final String adType;
    public final int height;
    /**
     * Raw List passed through to loadFeedAd unchanged; null is not checked here.
     */
    public final List keywords;
    /**
     * The slot that was just requested. loadNextAd asks for index + 1, and at Integer.MAX_VALUE
     * that sum wraps to Integer.MIN_VALUE.
     */
    public final int index;

    /**
     * Arguments in order are adNetwork, unitId, adType, height, keywords, index, mode. mode is stored
     * but every value takes the same call.
     */
    public NextAdSlotLoader(WallpaperFragment wallpaperFragment, String adNetwork, String unitId, String adType, int height, List keywords, int index, int mode) {
        // Arity 0 tells the Lambda base that this object takes no arguments, matching Function0.
        super(0);
        this.mode = mode;
        this.fragment = wallpaperFragment;
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.adType = adType;
        this.height = height;
        this.keywords = keywords;
        this.index = index;
    }

    /**
     * For example, a task built with index 2 calls loadFeedAd with 3. The keywords list is held
     * by reference, so changes made before the call are seen.
     */
    public final void loadNextAd() {
        switch (this.mode) {
            case 0:
                WallpaperFragment wallpaperFragment = this.fragment;
                String adNetwork = this.adNetwork;
                String unitId = this.unitId;
                String adType = this.adType;
                int height = this.height;
                List keywords = this.keywords;
                // With index 0 this requests slot 1; any exception from loadFeedAd propagates out
                // through invoke.
                wallpaperFragment.loadFeedAd(adNetwork, unitId, adType, height, keywords, this.index + 1);
                return;
            case 1:
                WallpaperFragment wallpaperFragment2 = this.fragment;
                String adNetwork2 = this.adNetwork;
                String unitId2 = this.unitId;
                String adType2 = this.adType;
                int height2 = this.height;
                List keywords2 = this.keywords;
                wallpaperFragment2.loadFeedAd(adNetwork2, unitId2, adType2, height2, keywords2, this.index + 1);
                return;
            case 2:
                WallpaperFragment wallpaperFragment3 = this.fragment;
                String adNetwork3 = this.adNetwork;
                String unitId3 = this.unitId;
                String adType3 = this.adType;
                int height3 = this.height;
                List keywords3 = this.keywords;
                wallpaperFragment3.loadFeedAd(adNetwork3, unitId3, adType3, height3, keywords3, this.index + 1);
                return;
            case 3:
                WallpaperFragment wallpaperFragment4 = this.fragment;
                String adNetwork4 = this.adNetwork;
                String unitId4 = this.unitId;
                String adType4 = this.adType;
                int height4 = this.height;
                List keywords4 = this.keywords;
                wallpaperFragment4.loadFeedAd(adNetwork4, unitId4, adType4, height4, keywords4, this.index + 1);
                return;
            case 4:
                WallpaperFragment wallpaperFragment5 = this.fragment;
                String adNetwork5 = this.adNetwork;
                String unitId5 = this.unitId;
                String adType5 = this.adType;
                int height5 = this.height;
                List keywords5 = this.keywords;
                wallpaperFragment5.loadFeedAd(adNetwork5, unitId5, adType5, height5, keywords5, this.index + 1);
                return;
            // Negative modes and modes above 4 reach this branch and make the same loadFeedAd call
            // as modes 0 to 4.
            default:
                WallpaperFragment wallpaperFragment6 = this.fragment;
                String adNetwork6 = this.adNetwork;
                String unitId6 = this.unitId;
                String adType6 = this.adType;
                int height6 = this.height;
                List keywords6 = this.keywords;
                wallpaperFragment6.loadFeedAd(adNetwork6, unitId6, adType6, height6, keywords6, this.index + 1);
                return;
        }
    }

    /**
     * Function0's entry point, called by whoever runs the deferred task; it returns only after
     * loadNextAd does.
     */
    @Override
    public final Object invoke() {
        // Unit.INSTANCE is what a Kotlin () -> Unit caller expects, so every branch returns it
        // after loading.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                loadNextAd();
                return unit;
            case 1:
                loadNextAd();
                return unit;
            case 2:
                loadNextAd();
                return unit;
            case 3:
                loadNextAd();
                return unit;
            case 4:
                loadNextAd();
                return unit;
            default:
                loadNextAd();
                return unit;
        }
    }
}
