package databinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of the image-and-title search row (R.layout.ooaarpiveyycjhfp), built by
 * ImageItemViewHolder.
 */
public final class ImageTitleItemBinding {
    public final ImageView image;
    public final TextView txtTitle;

    /**
     * Takes views the holder has already found. This constructor does no lookup and no null check.
     */
    public ImageTitleItemBinding(ImageView image, TextView txtTitle) {
        this.image = image;
        this.txtTitle = txtTitle;
    }
}
