package app.search;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.R;

import databinding.ImageTitleItemBinding;
import app.routing.ItemClickListener;
import app.config.SearchItem;

import java.util.List;

/**
 * The view type is the row layout's resource id, so onCreateViewHolder can inflate it directly.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter {
    public final ic.c_2 onItemClick;
    /**
     * Replaced as a whole by the state handler, which then calls notifyDataSetChanged.
     */
    public List items = ac.q_2.c;

    public SearchResultAdapter(SearchStateHandler onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Items without an image use the title-only layout. All others get the image layout.
        return ((SearchItem) this.items.get(i)).image == null ? R.layout.osyoylamyjdamhwq : R.layout.ooaarpiveyycjhfp;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        d7.l_2.q(holder, "holder");
        SearchItem searchItem = (SearchItem) this.items.get(i);
        if (holder instanceof TitleItemViewHolder) {
            TitleItemViewHolder titleItemViewHolder = (TitleItemViewHolder) holder;
            d7.l_2.q(searchItem, "searchItem");
            titleItemViewHolder.binding.txtTitle.setText(searchItem.title);
        } else if (holder instanceof ImageItemViewHolder) {
            ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) holder;
            d7.l_2.q(searchItem, "searchItem");
            // load the item image as a drawable into the image view
            com.bumptech.glide.r_2 requestManager = com.bumptech.glide.c_2.e(imageItemViewHolder.itemView);
            requestManager.getClass();
            z6.a_2 request = new com.bumptech.glide.o_2(requestManager.c, requestManager, Drawable.class, requestManager.d).y(searchItem.image);
            request.getClass();
            com.bumptech.glide.o_2 builder = (com.bumptech.glide.o_2) request.q(t6.o_2.b, new t6.j_2());
            ImageTitleItemBinding binding = imageItemViewHolder.binding;
            builder.x(binding.image);
            binding.txtTitle.setText(searchItem.title);
        }
        // Set on every bind because holders are reused. Otherwise a recycled row would still
        // report its previous item.
        holder.itemView.setOnClickListener(new ItemClickListener(this, searchItem, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder imageItemViewHolder;
        d7.l_2.q(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        if (i == R.layout.osyoylamyjdamhwq) {
            d7.l_2.p(inflate, "view");
            imageItemViewHolder = new TitleItemViewHolder(inflate);
        } else {
            d7.l_2.p(inflate, "view");
            imageItemViewHolder = new ImageItemViewHolder(inflate);
        }
        return imageItemViewHolder;
    }
}
