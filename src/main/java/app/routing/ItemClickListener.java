/*
 * One click listener shared by several list adapters. The type picks which adapter class and item
 * class the stored references are cast to, and the click then forwards the item to that adapter's
 * onItemClick callback. Drawer and music callbacks are called directly. Search and wallpaper
 * callbacks are checked for null, and the click is ignored when none is set.
 */
package app.routing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ImageItem;
import app.config.MusicItem;
import app.config.SearchItem;
import app.music.coroutines.MusicAdapter;
import app.search.SearchResultAdapter;
import app.wallpaper.update.WallpaperAdapter;

import drawer.DrawerItem;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which adapter and item type this listener was created for.
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int listenerType = this.type;
        Object clickedItem = this.item;
        RecyclerView.Adapter source = this.adapter;
        // Any type other than 0, 1 or 2 falls to the wallpaper branch; a type that does not match
        // the stored adapter fails with ClassCastException on click.
        switch (listenerType) {
            case 0:
                DrawerAdapter drawerAdapter = (DrawerAdapter) source;
                DrawerItem drawerItem = (DrawerItem) clickedItem;
                drawerAdapter.onItemClick.invoke(drawerItem);
                return;
            case 1:
                MusicAdapter musicAdapter = (MusicAdapter) source;
                MusicItem music = (MusicItem) clickedItem;
                musicAdapter.onItemClick.invoke(music);
                return;
            case 2:
                SearchResultAdapter searchResultAdapter = (SearchResultAdapter) source;
                SearchItem searchItem = (SearchItem) clickedItem;
                Function1 searchListener = searchResultAdapter.onItemClick;
                if (searchListener != null) {
                    searchListener.invoke(searchItem);
                    return;
                }
                return;
            default:
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) source;
                ImageItem imageItem = (ImageItem) clickedItem;
                // Read through a getter at click time, so a callback set after binding is still
                // used.
                Function1 imageListener = wallpaperAdapter.getOnItemClick();
                if (imageListener != null) {
                    imageListener.invoke(imageItem);
                    return;
                }
                return;
        }
    }
}
