/*
 * Captures a view model and two flag ints so that a composer can later run this two-argument
 * function, which forwards them to e_2.i.
 */
package app.wallpaper;

import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel;

import lambda.BaseSupplier;

import function.Function2;

import runtime.Composer;

import core.Unit;

public final class LiveWallpaperScreenLambda extends BaseSupplier implements Function2 {
    public final LiveWallpaperViewModel viewModel;
    public final int changed;
    public final int deps;

    public LiveWallpaperScreenLambda(LiveWallpaperViewModel viewModel, int changed, int deps) {
        super(2);
        this.viewModel = viewModel;
        this.changed = changed;
        this.deps = deps;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
    // Only the composer argument is used; the second is unboxed and discarded.
    Composer composer = (Composer) p1;
    ((Number)p2).intValue();
    // Bit 1 is always set in the flags before they are passed through f_2.F.
    int updatedChanged = com.bumptech.glide.f_2.F(this.changed | 1);
    int deps = this.deps;
    com.bumptech.glide.e_2.i(this.viewModel, composer, updatedChanged, deps);
return Unit.INSTANCE;
    }
}
