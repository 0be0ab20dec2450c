/*
 * Glide target that receives a loaded bitmap, saves it as a JPEG in the app's wallpaper files
 * folder, and opens a share intent for it through a FileProvider URI. The holder supplies the
 * context, and the image and text fields come from the constructor. Any failure, I/O included, is
 * rethrown unchanged to Glide's caller.
 */
package app.wallpaper.update;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import app.config.ImageItem;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class ShareWallpaperTarget extends CustomTarget<Bitmap> {
    public final ShareViewHolder holder;
    public final ImageItem wallpaper;
    public final String path;
    public final String shareText;

    public ShareWallpaperTarget(ShareViewHolder holder, ImageItem wallpaper, String path, String shareText) {
        this.holder = holder;
        this.wallpaper = wallpaper;
        this.path = path;
        this.shareText = shareText;
    }

    /**
     * No view holds the bitmap, so there is nothing to release when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        try {
            ShareViewHolder shareViewHolder = this.holder;
            // Uses the external "wallpaper" folder, falls back to the cache folder when external
            // storage is unavailable, and throws only if both are null.
            File externalFilesDir = shareViewHolder.itemView.getContext().getExternalFilesDir("wallpaper");
            if (externalFilesDir == null) {
                externalFilesDir = shareViewHolder.itemView.getContext().getCacheDir();
                if (externalFilesDir == null) {
                    throw new Error("Failed to share wallpaper");
                }
            }
            // The file name is the part of wallpaper.path from one past the last '/' in path
            // onward. For example, a path of "a/b.jpg" gives a start index of 2.
            String substring = this.wallpaper.path.substring(this.path.lastIndexOf('/') + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            File file = new File(externalFilesDir, substring);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting. try-with-resources closes the stream
                // before the URI is built, even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            // The authority is the package name plus ".provider". getUriForFile throws
            // IllegalArgumentException if no provider with that authority covers the folder.
            Uri uriForFile = FileProvider.getUriForFile(shareViewHolder.itemView.getContext(), shareViewHolder.itemView.getContext().getPackageName() + ".provider", file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.putExtra("android.intent.extra.TEXT", this.shareText);
            // Started directly without a chooser, so the system picks how to resolve the intent.
            shareViewHolder.itemView.getContext().startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked I/O exceptions pass through a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
