package app.databinding;

import android.widget.TextView;

/**
 * The view of the music row layout R.layout.cwbzcpqggpywzztk that MusicAdapter fills.
 */
public final class ItemMusicBinding {
    public final TextView txtMusic;

    /**
     * The view is stored as given. Nothing here checks it for null.
     */
    public ItemMusicBinding(TextView txtMusic) {
        this.txtMusic = txtMusic;
    }
}
