/*
 * Shows drawer menu entries in a RecyclerView and reports taps through a callback.
 * onCreateViewHolder inflates one of two row layouts depending on showIcon. onBindViewHolder then
 * finds the matching views in that row, loads the icon with Glide when icons are shown, sets the
 * name and attaches an ItemClickListener of type 0. That listener passes the row's DrawerItem to
 * onItemClick, which in the drawer setup is a DrawerStateHandler of type 0 that closes the drawer
 * and starts navigation.
 */
package app.routing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galdevik.pomni.wallpaper.screen.background.R;

import drawer.DrawerItem;


import java.util.List;

import kotlin.jvm.functions.Function1;


public final class DrawerAdapter extends RecyclerView.Adapter {
    /**
     * Receives the tapped DrawerItem; ItemClickListener calls it without a null check, so it must
     * be set.
     */
    public final Function1 onItemClick;
    public final List drawerItems;
    /**
     * Fixed at construction, so the layout inflated in onCreateViewHolder and the views expected
     * in onBindViewHolder always agree.
     */
    public final boolean showIcon;

    public DrawerAdapter(List drawerItemList, DrawerStateHandler onItemClick, boolean showIcon) {
        this.showIcon = showIcon;
        this.drawerItems = drawerItemList;
        this.onItemClick = onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.drawerItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DrawerViewHolder holder = (DrawerViewHolder) viewHolder;
        DrawerItem drawerItem = (DrawerItem) this.drawerItems.get(position);
        // Id reported if a lookup fails; it starts as the name view and becomes the image id when
        // the image is the missing view.
        int missingId = R.id.txt_name;
        TextView textView;
        // Both layouts need txt_name; the icon layout also needs the image view.
        bind: {
            if (this.showIcon) {
                View itemView = holder.itemView;
                ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
                if (imageView != null) {
                    textView = (TextView) itemView.findViewById(R.id.txt_name);
                    if (textView != null) {
                        ConstraintLayout root = (ConstraintLayout) itemView;
                        Glide.with(holder.itemView)
                                .load(drawerItem.icon)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(imageView);
                        break bind;
                    }
                } else {
                    missingId = R.id.image;
                }
                // Reached when the image or txt_name is absent in the icon layout; the message
                // names the absent resource, so a broken layout is easy to trace.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            View itemView = holder.itemView;
            textView = (TextView) itemView.findViewById(R.id.txt_name);
            if (textView == null) {
                String resourceName = itemView.getResources().getResourceName(R.id.txt_name);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ConstraintLayout root = (ConstraintLayout) itemView;
        }
        textView.setText(drawerItem.name);
        holder.itemView.setOnClickListener(new ItemClickListener(this, drawerItem, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(this.showIcon ? R.layout.xaggbosgvafikusj : R.layout.tqxfaasdgukbygba, parent, false);
        return new DrawerViewHolder(view);
    }
}
