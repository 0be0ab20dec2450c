package app.wallpaper.update;

import androidx.recyclerview.widget.g0_2;

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;

import app.config.AdItem;

public final class WallpaperSpanLookup extends g0_2 {
    public final WallpaperFragment fragment;
    public final WallpaperAdapter2 adapter;

    public WallpaperSpanLookup(WallpaperFragment wallpaperFragment, WallpaperAdapter2 wallpaperAdapter) {
        this.fragment = wallpaperFragment;
        this.adapter = wallpaperAdapter;
    }

    @Override
    public final int c(int i) {
        // Ad rows span adapter.spanCount columns, the full row, and every other item takes one
        // column. i must be a valid index into fragment.items.
        return this.fragment.items.get(i) instanceof AdItem ? this.adapter.spanCount : 1;
    }
}
