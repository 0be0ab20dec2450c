package listeners;

import android.view.View;

import app.wallpaper.update.WallpaperOptionsSheet;

/**
 * Click listener group; kind 8 is the options sheet's Cancel button, which closes the sheet.
 */
public final class DismissSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final WallpaperOptionsSheet sheet;

    public DismissSheetClickListener(WallpaperOptionsSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Every kind reaches the default branch, so any click dismisses the sheet.
        switch (this.kind) {
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
