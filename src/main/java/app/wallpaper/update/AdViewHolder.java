/*
 * RecyclerView holder for an ad row. The item view must itself be a FrameLayout, or the cast
 * throws ClassCastException, and it is wrapped in an AdContainerBinding.
 */
package app.wallpaper.update;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdContainerBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public final AdContainerBinding binding;

    public AdViewHolder(View view) {
        super(view);
        FrameLayout frameLayout = (FrameLayout) view;
        this.binding = new AdContainerBinding(frameLayout);
    }
}
