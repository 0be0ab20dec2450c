/*
 * Tells ListAdapter how to diff two lists of MusicItem: identity is decided by URL and content by
 * full equality.
 */
package app.music.coroutines;

import androidx.recyclerview.widget.DiffUtil;

import app.config.MusicItem;

import kotlin.jvm.internal.Intrinsics;

public final class MusicDiffCallback extends DiffUtil.ItemCallback {
    public final int viewType;

    public MusicDiffCallback(int viewType) {
        super();
        this.viewType = viewType;
    }

    // A track is the same item when it streams the same URL.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((MusicItem) oldItem).url, ((MusicItem) newItem).url);

}

    /**
     * Compares whole items with MusicItem's equals, tolerating nulls. A row whose URL stays the
     * same but whose other fields change is rebound in place rather than removed and re-added.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
