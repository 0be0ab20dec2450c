package app.wallpaper.update;

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred retry of WallpaperFragment.loadNativeAd. It passes the same arguments and raises
 * attempt by one.
 */
public final class WallpaperRetryTask extends Lambda implements Function0 {
    public final int mode;
    public final WallpaperFragment fragment;
    public final String url;
    public final String title;
    public final String fileName;
    public final int position;
    public final List items;
    public final int attempt;

    /**
     * Arguments in order are url, title, fileName, position, items, attempt, mode. mode is stored
     * but every value takes the same call.
     */
    public WallpaperRetryTask(WallpaperFragment wallpaperFragment, String str, String str2, String str3, int i, List list, int i2, int i3) {
        super(0);
        this.mode = i3;
        this.fragment = wallpaperFragment;
        this.url = str;
        this.title = str2;
        this.fileName = str3;
        this.position = i;
        this.items = list;
        this.attempt = i2;
    }

    /**
     * For example, a task built with attempt 2 calls loadNativeAd with 3. The items list is held
     * by reference, so changes made before the call are seen.
     */
    public final void callFragment() {
        switch (this.mode) {
            case 0:
                WallpaperFragment wallpaperFragment = this.fragment;
                String str = this.url;
                String str2 = this.title;
                String str3 = this.fileName;
                int i = this.position;
                List list = this.items;
                int i2 = WallpaperFragment.DEFAULT_INDEX;
                wallpaperFragment.loadNativeAd(str, str2, str3, i, list, this.attempt + 1);
                return;
            case 1:
                WallpaperFragment wallpaperFragment2 = this.fragment;
                String str4 = this.url;
                String str5 = this.title;
                String str6 = this.fileName;
                int i3 = this.position;
                List list2 = this.items;
                int i4 = WallpaperFragment.DEFAULT_INDEX;
                wallpaperFragment2.loadNativeAd(str4, str5, str6, i3, list2, this.attempt + 1);
                return;
            case 2:
                WallpaperFragment wallpaperFragment3 = this.fragment;
                String str7 = this.url;
                String str8 = this.title;
                String str9 = this.fileName;
                int i5 = this.position;
                List list3 = this.items;
                int i6 = WallpaperFragment.DEFAULT_INDEX;
                wallpaperFragment3.loadNativeAd(str7, str8, str9, i5, list3, this.attempt + 1);
                return;
            case 3:
                WallpaperFragment wallpaperFragment4 = this.fragment;
                String str10 = this.url;
                String str11 = this.title;
                String str12 = this.fileName;
                int i7 = this.position;
                List list4 = this.items;
                int i8 = WallpaperFragment.DEFAULT_INDEX;
                wallpaperFragment4.loadNativeAd(str10, str11, str12, i7, list4, this.attempt + 1);
                return;
            case 4:
                WallpaperFragment wallpaperFragment5 = this.fragment;
                String str13 = this.url;
                String str14 = this.title;
                String str15 = this.fileName;
                int i9 = this.position;
                List list5 = this.items;
                int i10 = WallpaperFragment.DEFAULT_INDEX;
                wallpaperFragment5.loadNativeAd(str13, str14, str15, i9, list5, this.attempt + 1);
                return;
            default:
                WallpaperFragment wallpaperFragment6 = this.fragment;
                String str16 = this.url;
                String str17 = this.title;
                String str18 = this.fileName;
                int i11 = this.position;
                List list6 = this.items;
                int i12 = WallpaperFragment.DEFAULT_INDEX;
                wallpaperFragment6.loadNativeAd(str16, str17, str18, i11, list6, this.attempt + 1);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                callFragment();
                return unit;
            case 1:
                callFragment();
                return unit;
            case 2:
                callFragment();
                return unit;
            case 3:
                callFragment();
                return unit;
            case 4:
                callFragment();
                return unit;
            default:
                callFragment();
                return unit;
        }
    }
}
