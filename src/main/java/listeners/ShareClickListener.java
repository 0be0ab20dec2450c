package listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;

import app.config.ImageItem;
import app.wallpaper.update.ShareViewHolder;
import app.wallpaper.update.ShareWallpaperTarget;

/**
 * Click listener group; kind 2 shares the wallpaper of a grid cell: the image at path is loaded
 * as a bitmap into ShareWallpaperTarget, which saves and sends it.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareViewHolder holder;
    public final String path;
    public final ImageItem item;
    public final String shareText;

    public ShareClickListener(ShareViewHolder holder, String path, ImageItem item, String shareText, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.path = path;
        this.item = item;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(View view) {
        // Every kind reaches the default branch.
        switch (this.kind) {
            default:
                // Glide.with(itemView) ties the load to the view's lifecycle, so the load is
                // cancelled with its host. The target receives the bitmap on the main thread.
                Glide.with(this.holder.itemView).asBitmap().load(this.path).into(new ShareWallpaperTarget(this.holder, this.item, this.path, this.shareText));
                return;
        }
    }
}
