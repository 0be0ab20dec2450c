package app.wallpaper.update;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.fragment.app.e0_2;

import com.google.android.gms.tasks.Task;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import callbacks.IndexedCompleteListener;
import core.Pair;
import core.Result;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import ktx.KtxUtils;
import lambdas.CoroutineUtils;
import navigation.NavController;
import review.ReviewClient;
import reviewinfo.ReviewFlowInfo;
import runtime.Intrinsics;
import suspending.SuspendLambda;

/**
 * Handles one WallpaperAction for the fragment: crop a picked image, load or show an interstitial,
 * start a review, or open the extra ads screen.
 */
public final class WallpaperEventHandler extends SuspendLambda implements Function2 {

    public Object result;
    public final WallpaperFragment fragment;

    public WallpaperEventHandler(WallpaperFragment wallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = wallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The action travels through create as result and is read back in invokeSuspend.
        WallpaperEventHandler wallpaperEventHandler = new WallpaperEventHandler(this.fragment, continuation);
        wallpaperEventHandler.result = obj;
        return wallpaperEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        com.bumptech.glide.e_2.s0(obj);
        // An action that matches none of the branches below does nothing.
        WallpaperAction wallpaperAction = (WallpaperAction) this.result;
        boolean isPathAction = wallpaperAction instanceof WallpaperPathAction;
        Unit unit = Unit.INSTANCE;
        WallpaperFragment wallpaperFragment = this.fragment;
        if (isPathAction) {
            String str = ((WallpaperPathAction) wallpaperAction).path;
            int i = WallpaperFragment.DEFAULT_INDEX;
            try {
                File externalFilesDir = com.galdevik.pomni.wallpaper.screen.background.R().getExternalFilesDir("wallpaper");
                // Same storage fallback as sharing: external files dir first, then cache dir.
                if (externalFilesDir == null && (externalFilesDir = com.galdevik.pomni.wallpaper.screen.background.R().getCacheDir()) == null) {
                    throw new Error(wallpaperFragment.o(R.string.ipyzugkmkxrczcmqbg));
                }
                // Fixed output name, so each crop overwrites the previous one.
                File file = new File(externalFilesDir, "wallpaper_mod");
                DisplayMetrics displayMetrics = com.galdevik.pomni.wallpaper.screen.background.R().getResources().getDisplayMetrics();
                Bundle bundle = new Bundle();
                // Crop screen styling goes in as extras under the crop library's option keys.
                bundle.putInt("com.yalantis.ucrop.StatusBarColor", Color.parseColor("#1E1E1E"));
                bundle.putInt("com.yalantis.ucrop.ToolbarColor", Color.parseColor("#1E1E1E"));
                bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.parseColor("#EF9A9A"));
                bundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", wallpaperFragment.o(R.string.enzwowximazgaqiyie));
                bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
                // The aspect ratio is the display size in pixels. For example, 1080x2400 locks the
                // crop frame to that shape.
                float f = displayMetrics.widthPixels;
                float f2 = displayMetrics.heightPixels;
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", f);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", f2);
                Uri parse = Uri.parse(str);
                Uri fromFile = Uri.fromFile(file);
                Intent intent = new Intent();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("com.yalantis.ucrop.InputUri", parse);
                bundle2.putParcelable("com.yalantis.ucrop.OutputUri", fromFile);
                // The options are merged into the same extras bundle as the input and output URIs.
                bundle2.putAll(bundle);
                intent.setClass(com.galdevik.pomni.wallpaper.screen.background.R(), UCropActivity.class);
                intent.putExtras(bundle2);
                wallpaperFragment.activityLauncher.a(intent);
                outcome = unit;
            } catch (Throwable th) {
                // A failure becomes a Result failure and is reported by the toast below instead of
                // propagating.
                outcome = com.bumptech.glide.e_2.D(th);
            }
            if (Result.exceptionOrNull(outcome) != null) {
                Toast.makeText(wallpaperFragment.j(), wallpaperFragment.o(R.string.ipyzugkmkxrczcmqbg), 1).show();
            }
        } else if (wallpaperAction instanceof AdLoadRequest) {
            AdLoadRequest adLoadRequest = (AdLoadRequest) wallpaperAction;
            String str2 = adLoadRequest.adNetwork;
            // Cleared first, so if the constructor throws no earlier manager is left in the field.
            wallpaperFragment.interstitialAdManager = null;
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(wallpaperFragment.P(), str2, adLoadRequest.unitId, adLoadRequest.keywords);
            wallpaperFragment.interstitialAdManager = interstitialAdManager;
            // These modes must match FragmentCallback: 0 loaded, 1 load failed, 2 clicked.
            interstitialAdManager.onLoaded = new FragmentCallback(wallpaperFragment, 0);
            interstitialAdManager.onLoadFailed = new FragmentCallback(wallpaperFragment, 1);
            interstitialAdManager.onClicked = new FragmentCallback(wallpaperFragment, 2);
            interstitialAdManager.load();
        } else if (Intrinsics.areEqual(wallpaperAction, ReloadCommand.REFRESH)) {
            // A pending manager is shown. With none, SettingsEmitter runs directly.
            InterstitialAdManager interstitialAdManager2 = wallpaperFragment.interstitialAdManager;
            if (interstitialAdManager2 == null) {
                WallpaperViewModel viewModel = wallpaperFragment.getViewModel();
                com.bumptech.glide.e_2.Y(KtxUtils.viewModelScope(viewModel), null, 0, new SettingsEmitter(viewModel, null), 3);
            } else {
                interstitialAdManager2.show();
            }
        } else if (Intrinsics.areEqual(wallpaperAction, ReloadCommand.CHECK_SETUP)) {
            ReviewClient reviewClient = wallpaperFragment.adLoader;
            // The review flow launches at once only when both the client and the review info are
            // already cached.
            if (reviewClient != null && wallpaperFragment.wallpaperStore != null) {
                e0_2 activity = wallpaperFragment.P();
                ReviewFlowInfo reviewInfo = wallpaperFragment.wallpaperStore;
                Intrinsics.checkNotNull(reviewInfo);
                reviewClient.launchReviewFlow(activity, reviewInfo);
            } else {
                // Otherwise a new client replaces adLoader, and the info request result goes to
                // IndexedCompleteListener.
                Task task = (wallpaperFragment.adLoader = CoroutineUtils.createReviewClient(com.galdevik.pomni.wallpaper.screen.background.R())).requestReviewFlow();
                if (task != null) {
                    task.addOnCompleteListener(new IndexedCompleteListener(wallpaperFragment, 24));
                }
            }
        } else if (wallpaperAction instanceof AdFragmentRequest) {
            AdFragmentRequest adFragmentRequest = (AdFragmentRequest) wallpaperAction;
            // keywords become a String array, so each element must be a String or toArray throws
            // ArrayStoreException.
            String str3 = adFragmentRequest.adNetwork;
            ((NavController) wallpaperFragment.lazyValue.getValue()).navigate(R.id.extraAdsFragment, KtxUtils.bundleOf(new Pair[]{new Pair("adNetwork", str3), new Pair("unitId", adFragmentRequest.unitId), new Pair("keywords", adFragmentRequest.keywords.toArray(new String[0]))}), null);
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so it runs to completion here.
        WallpaperEventHandler wallpaperEventHandler = (WallpaperEventHandler) create((WallpaperAction) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wallpaperEventHandler.invokeSuspend(unit);
        return unit;
    }
}
