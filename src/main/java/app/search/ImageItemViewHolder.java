/*
 * Row holder for items with an image, finding the image and txtTitle views once at construction so
 * onBindViewHolder can reuse them.
 */
package app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import databinding.ImageTitleItemBinding;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageTitleItemBinding binding;

    public ImageItemViewHolder(View itemView) {
        super(itemView);
        // id is reused so the exception message names whichever required view was not found first.
        int id = com.galdevik.pomni.wallpaper.screen.background.R.id.image;
        ImageView imageView = itemView.findViewById(id);
        if (imageView != null) {
            id = com.galdevik.pomni.wallpaper.screen.background.R.id.txtTitle;
            TextView textView = itemView.findViewById(id);
            if (textView != null) {
                // itemView must be a ConstraintLayout, or this cast throws ClassCastException.
                ConstraintLayout rootView = (ConstraintLayout) itemView;
                this.binding = new ImageTitleItemBinding(imageView, textView);
                return;
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
