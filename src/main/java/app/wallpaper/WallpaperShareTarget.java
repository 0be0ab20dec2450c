/*
 * Receives a loaded bitmap and writes it as a JPEG into app storage, named after the last segment
 * of the source path. It then starts an ACTION_SEND activity carrying the file's content URI and
 * the current share text.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.compose.runtime.State;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;



public final class WallpaperShareTarget extends CustomTarget<Bitmap> {

    public final String filePath;
    public final Context context;
    public final State shareText;

    /**
     * The text State is read only when the bitmap arrives, so its latest value is shared.
     */
    public WallpaperShareTarget(Context context, String path, State text) {
        this.context = context;
        this.filePath = path;
        this.shareText = text;

    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        try {
            Context context = this.context;
            // Falls back to the cache directory when the external files directory is null; an
            // Error is thrown if both are null.
            File dir = context.getExternalFilesDir("wallpaper");
            if (dir == null) {
                dir = context.getCacheDir();
                if (dir == null) {
                    throw new Error("Failed to share wallpaper");
                }
            }
            String path = this.filePath;
            // lastIndexOf returns -1 when there is no slash, so the whole path is kept; for
            // "img/sea.png" the name is "sea.png". An existing file with that name is overwritten.
            String substring = path.substring(path.lastIndexOf('/') + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            File file = new File(dir, substring);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting; the stream is closed by
                // try-with-resources.
                resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            // The authority is the package name plus ".provider", which has to match a provider
            // declared for this app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, (String) this.shareText.getValue());
            context.startActivity(sharingIntent);
        } catch (IOException e) {
            throw WallpaperShareTarget.<RuntimeException>rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
