/*
 * RecyclerView list adapter for music items. MusicDiffCallback decides which rows changed, and
 * onCreateViewHolder inflates one row layout into a MusicViewHolder. onBindViewHolder then shows
 * the item title and attaches an ItemClickListener built from this adapter and the item.
 */
package app.music.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.config.MusicItem;
import app.routing.ItemClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.galdevik.pomni.wallpaper.screen.background.R;

public final class MusicAdapter extends ListAdapter {

    /**
     * Set once from the constructor's callback and never replaced.
     */
    public final Function1 onItemClick;

    public MusicAdapter(MusicFragmentCallback callback) {
        super(new MusicDiffCallback(0));
        onItemClick = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
        Intrinsics.checkNotNullParameter(musicViewHolder, "holder");
        
        // Reads from the current list; position must be inside that list.
        MusicItem musicItem = (MusicItem) getItem(position);
        Intrinsics.checkNotNullExpressionValue(musicItem, "music");

        musicViewHolder.binding.txtMusic.setText(musicItem.title);
        // A new listener is set on every bind, so a recycled row never keeps the item it showed
        // before.
        musicViewHolder.itemView.setOnClickListener(new ItemClickListener(this, musicItem, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.cwbzcpqggpywzztk, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MusicViewHolder(view);
    }
}
