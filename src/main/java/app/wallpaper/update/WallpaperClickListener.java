/*
 * Writes the image at the sheet's imageUri through WallpaperManager when an option button is
 * clicked, with mode picking the target: 0 calls setStream without flags, 1 writes to the lock
 * screen only, and any other value does both, one after the other. Each write opens a fresh stream
 * from the content resolver, and try-with-resources closes it. On success the sheet's onDone
 * callback runs and then the sheet dismisses. On any failure a long toast shows and the sheet
 * stays open.
 */
package app.wallpaper.update;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;


import com.galdevik.pomni.wallpaper.screen.background.R;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements View.OnClickListener {
    /**
     * 0 is the home screen, 1 the lock screen, and any other value both, as WallpaperOptionsSheet
     * assigns them.
     */
    public final int mode;
    public final WallpaperOptionsSheet dialog;
    public final WallpaperManager wallpaperManager;

    public WallpaperClickListener(WallpaperOptionsSheet wallpaperOptionsSheet, WallpaperManager wallpaperManager, int mode) {
        this.mode = mode;
        this.dialog = wallpaperOptionsSheet;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public final void onClick(View view) {
        try {
            WallpaperManager wallpaperManager = this.wallpaperManager;
            WallpaperOptionsSheet wallpaperOptionsSheet = this.dialog;
            switch (this.mode) {
                case 0:
                    Intrinsics.checkNotNullParameter(wallpaperOptionsSheet, "this$0");
                    try {
                        ContentResolver contentResolver = wallpaperOptionsSheet.requireContext().getContentResolver();
                        Uri uri = wallpaperOptionsSheet.imageUri;
                        // A null imageUri throws here inside the try, so it ends in the toast
                        // rather than a crash.
                        Intrinsics.checkNotNull(uri);
                        try (InputStream stream = contentResolver.openInputStream(uri)) {
                            // setStream reads the whole stream, so the stream cannot be reused for
                            // a second write.
                            wallpaperManager.setStream(stream);
                        }
                        // onDone runs before dismiss. If onDone throws, the catch shows the toast
                        // and the sheet is not dismissed.
                        wallpaperOptionsSheet.onDone.invoke();
                        wallpaperOptionsSheet.dismiss();
                        return;
                    } catch (Throwable error) {
                        Toast.makeText(wallpaperOptionsSheet.getContext(), wallpaperOptionsSheet.getString(R.string.ipyzugkmkxrczcmqbg), Toast.LENGTH_LONG).show();
                        return;
                    }
                case 1:
                    Intrinsics.checkNotNullParameter(wallpaperOptionsSheet, "this$0");
                    try {
                        ContentResolver contentResolver2 = wallpaperOptionsSheet.requireContext().getContentResolver();
                        Uri uri2 = wallpaperOptionsSheet.imageUri;
                        Intrinsics.checkNotNull(uri2);
                        // Below API 24 nothing is opened or written, yet onDone still runs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try (InputStream stream = contentResolver2.openInputStream(uri2)) {
                                // A null crop rectangle means the whole image, and true allows the
                                // change to be saved as a backup.
                                wallpaperManager.setStream(stream, null, true, WallpaperManager.FLAG_LOCK);
                            }
                        }
                        wallpaperOptionsSheet.onDone.invoke();
                        wallpaperOptionsSheet.dismiss();
                        return;
                    } catch (Throwable error) {
                        Toast.makeText(wallpaperOptionsSheet.getContext(), wallpaperOptionsSheet.getString(R.string.ipyzugkmkxrczcmqbg), Toast.LENGTH_LONG).show();
                        return;
                    }
                default:
                    // uri3 is read before the try, so both writes below use the same URI.
                    Intrinsics.checkNotNullParameter(wallpaperOptionsSheet, "this$0");
                    Uri uri3 = wallpaperOptionsSheet.imageUri;
                    try {
                        ContentResolver contentResolver3 = wallpaperOptionsSheet.requireContext().getContentResolver();
                        Intrinsics.checkNotNull(uri3);
                        try (InputStream stream = contentResolver3.openInputStream(uri3)) {
                            wallpaperManager.setStream(stream);
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // A second stream is opened because the first write used up the first
                            // one. If this write fails, the home screen change above stays in
                            // place, the toast shows, and onDone does not run.
                            try (InputStream stream = wallpaperOptionsSheet.requireContext().getContentResolver().openInputStream(uri3)) {
                                wallpaperManager.setStream(stream, null, true, WallpaperManager.FLAG_LOCK);
                            }
                        }
                        wallpaperOptionsSheet.onDone.invoke();
                        wallpaperOptionsSheet.dismiss();
                        return;
                    } catch (Throwable error) {
                        // Catches Throwable, so errors as well as exceptions become a toast.
                        Toast.makeText(wallpaperOptionsSheet.getContext(), wallpaperOptionsSheet.getString(R.string.ipyzugkmkxrczcmqbg), Toast.LENGTH_LONG).show();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // The per-case catches already handle failures inside each try, so this rethrow sees
            // only what is thrown outside them.
            throw rethrow(thrown);
        }
    }

    // Lets checked I/O exceptions pass through a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
