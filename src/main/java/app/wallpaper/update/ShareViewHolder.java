/*
 * RecyclerView holder for a share row that looks up the share button and the image by id and wraps
 * them, with the card root, in a ShareItemBinding. If either view is missing, it throws
 * NullPointerException naming the first missing id.
 */
package app.wallpaper.update;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.R;

import databinding.ShareItemBinding;

public final class ShareViewHolder extends RecyclerView.ViewHolder {

    public static final int STABILITY = 0;

    public final ShareItemBinding binding;

    public ShareViewHolder(View view) {
        super(view);
        // viewId holds the id being looked up, so the exception below names the first missing view.
        int viewId = R.id.btn_share;
        // A null result, not an exception, marks a missing view, which drops to the throw below.
        ImageButton shareButton = (ImageButton) view.findViewById(R.id.btn_share);
        if (shareButton != null) {
            viewId = R.id.image;
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            if (imageView != null) {
                // The item view must itself be a CardView, or this cast throws ClassCastException.
                CardView cardView = (CardView) view;
                this.binding = new ShareItemBinding(cardView, shareButton, imageView);
                return;
            }
        }
        // Reached only when a lookup returned null, with viewId still set to that id.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
