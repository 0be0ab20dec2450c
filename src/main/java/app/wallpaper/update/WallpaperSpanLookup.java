package app.wallpaper.update;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;

import app.config.AdItem;

public final class WallpaperSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final WallpaperFragment fragment;
    public final WallpaperFeedState feedState;

    public WallpaperSpanLookup(WallpaperFragment fragment, WallpaperFeedState feedState) {
        this.fragment = fragment;
        this.feedState = feedState;
    }

    @Override
    public final int getSpanSize(int position) {
        // Ad rows span feedState.spanCount columns, the full row, and every other item takes one
        // column. position must be a valid index into fragment.items.
        return this.fragment.items.get(position) instanceof AdItem ? this.feedState.spanCount : 1;
    }
}
