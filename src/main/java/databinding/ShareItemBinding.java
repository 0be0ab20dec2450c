package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * Views of the wallpaper cell R.layout.mhswyysofedezkpg; ShareViewHolder looks them up and builds
 * this.
 */
public final class ShareItemBinding {
    public final CardView root;
    public final ImageButton btnShare;
    public final ImageView image;

    /**
     * Built from views the holder found. root is the cell's CardView, and getRoot returns it.
     */
    public ShareItemBinding(CardView root, ImageButton btnShare, ImageView image) {
        this.root = root;
        this.btnShare = btnShare;
        this.image = image;
    }

    public CardView getRoot() {
        return root;
    }
}
