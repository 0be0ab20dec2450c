/*
 * RecyclerView adapter for search results that picks one of two row layouts for each item. The
 * view type returned by getItemViewType is itself a layout resource ID, which onCreateViewHolder
 * inflates and maps to a TitleItemViewHolder or an ImageItemViewHolder; onBindViewHolder then
 * fills the matching binding. The items list is replaced from outside by SearchStateHandler and
 * the adapter does no diffing, so notifyDataSetChanged must follow each swap.
 */
package app.search;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galdevik.pomni.wallpaper.screen.background.R;

import databinding.ImageTitleItemBinding;
import app.routing.ItemClickListener;
import app.config.SearchItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    public final Function1 onItemClick;
    /**
     * Starts empty so getItemCount is 0 before the first ResultsState arrives.
     */
    public List items = CollectionsKt.emptyList();

    public SearchResultAdapter(SearchStateHandler onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Items with a null image get the title-only layout; any other value gets the image
        // layout.
        return ((SearchItem) this.items.get(position)).image == null ? R.layout.osyoylamyjdamhwq : R.layout.ooaarpiveyycjhfp;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SearchItem searchItem = (SearchItem) this.items.get(position);
        if (holder instanceof TitleItemViewHolder) {
            TitleItemViewHolder titleItemViewHolder = (TitleItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(searchItem, "searchItem");
            titleItemViewHolder.binding.txtTitle.setText(searchItem.title);
        } else if (holder instanceof ImageItemViewHolder) {
            ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(searchItem, "searchItem");
            // load the item image as a drawable into the image view
            RequestBuilder<Drawable> builder = Glide.with(imageItemViewHolder.itemView).load(searchItem.image).centerCrop();
            ImageTitleItemBinding binding = imageItemViewHolder.binding;
            builder.into(binding.image);
            binding.txtTitle.setText(searchItem.title);
        }
        // Set on every bind, so a recycled row's listener always refers to the item now shown in
        // it.
        holder.itemView.setOnClickListener(new ItemClickListener(this, searchItem, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Every other view type becomes an ImageItemViewHolder.
        if (viewType == R.layout.osyoylamyjdamhwq) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = new TitleItemViewHolder(view);
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = new ImageItemViewHolder(view);
        }
        return viewHolder;
    }
}
