/*
 * Handles each WallpaperAction the fragment receives, dispatching on its type. A path action opens
 * the crop screen sized to the display. An ad load request replaces and loads the interstitial
 * manager. OPEN_WALLPAPER shows that manager or falls back to WallpaperPathEmitter. REQUEST_REVIEW
 * starts or prepares the in-app review flow. An ad fragment request navigates to the extra ads
 * screen. create stores the action in result, and invoke runs the body at once without suspending.
 * The fragment's fields interstitialAdManager, reviewManager and reviewInfo are the state shared
 * with FragmentCallback and ReviewInfoListener.
 */
package app.wallpaper.update;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.google.android.gms.tasks.Task;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import callbacks.ReviewInfoListener;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WallpaperEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the action passed to create, and invokeSuspend reads it back as a WallpaperAction.
     */
    public Object result;
    public final WallpaperFragment fragment;

    public WallpaperEventHandler(WallpaperFragment wallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = wallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WallpaperEventHandler wallpaperEventHandler = new WallpaperEventHandler(this.fragment, continuation);
        // A new handler is made for each action, so result is never shared between two events.
        wallpaperEventHandler.result = obj;
        return wallpaperEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A value that is not a WallpaperAction would throw ClassCastException here.
        WallpaperAction wallpaperAction = (WallpaperAction) this.result;
        boolean isPathAction = wallpaperAction instanceof WallpaperPathAction;
        Unit unit = Unit.INSTANCE;
        WallpaperFragment wallpaperFragment = this.fragment;
        if (isPathAction) {
            String path = ((WallpaperPathAction) wallpaperAction).path;
            try {
                File externalFilesDir = wallpaperFragment.requireContext().getExternalFilesDir("wallpaper");
                // Falls back to the cache folder. Only when both folders are null does the Error
                // below fire, and the catch turns it into a toast.
                if (externalFilesDir == null && (externalFilesDir = wallpaperFragment.requireContext().getCacheDir()) == null) {
                    throw new Error(wallpaperFragment.getString(R.string.ipyzugkmkxrczcmqbg));
                }
                // The fixed name means every crop writes to the same file and replaces the last
                // result.
                File file = new File(externalFilesDir, "wallpaper_mod");
                DisplayMetrics displayMetrics = wallpaperFragment.requireContext().getResources().getDisplayMetrics();
                // Crop screen styling goes in through the crop library's options.
                UCrop.Options options = new UCrop.Options();
                options.setStatusBarColor(Color.parseColor("#1E1E1E"));
                options.setToolbarColor(Color.parseColor("#1E1E1E"));
                options.setToolbarWidgetColor(Color.parseColor("#EF9A9A"));
                options.setToolbarTitle(wallpaperFragment.getString(R.string.enzwowximazgaqiyie));
                options.setHideBottomControls(true);
                // The crop box follows the screen's shape. For example, 1080 by 2400 pixels gives
                // a ratio of 1080:2400, which is 9:20.
                float width = displayMetrics.widthPixels;
                float height = displayMetrics.heightPixels;
                Intent intent = UCrop.of(Uri.parse(path), Uri.fromFile(file)).withAspectRatio(width, height).withOptions(options).getIntent(wallpaperFragment.requireContext());
                // The crop result comes back through the fragment's activity launcher, not through
                // this handler.
                wallpaperFragment.activityLauncher.launch(intent);
            } catch (Throwable error) {
                // Any failure, including a bad path or no activity to launch, shows the toast
                // instead of crashing.
                Toast.makeText(wallpaperFragment.getContext(), wallpaperFragment.getString(R.string.ipyzugkmkxrczcmqbg), Toast.LENGTH_LONG).show();
            }
        } else if (wallpaperAction instanceof AdLoadRequest) {
            AdLoadRequest adLoadRequest = (AdLoadRequest) wallpaperAction;
            String adNetwork = adLoadRequest.adNetwork;
            // Cleared before the new manager is built, so if the constructor throws, no earlier
            // manager is left in the field.
            wallpaperFragment.interstitialAdManager = null;
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(wallpaperFragment.requireActivity(), adNetwork, adLoadRequest.unitId, adLoadRequest.keywords);
            wallpaperFragment.interstitialAdManager = interstitialAdManager;
            // These modes must match FragmentCallback: 0 hidden, 1 show failed, 2 clicked.
            interstitialAdManager.onHidden = new FragmentCallback(wallpaperFragment, 0);
            interstitialAdManager.onShowFailed = new FragmentCallback(wallpaperFragment, 1);
            interstitialAdManager.onClicked = new FragmentCallback(wallpaperFragment, 2);
            // Loading starts right away, and a later OPEN_WALLPAPER calls show on this manager
            // while the field still holds it.
            interstitialAdManager.load();
        } else if (Intrinsics.areEqual(wallpaperAction, WallpaperCommand.OPEN_WALLPAPER)) {
            // A pending manager is shown. With none, WallpaperPathEmitter runs directly.
            InterstitialAdManager heldAdManager = wallpaperFragment.interstitialAdManager;
            if (heldAdManager == null) {
                WallpaperViewModel viewModel = wallpaperFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WallpaperPathEmitter(viewModel).invoke(continuation));
            } else {
                // The manager's callbacks later clear the field, so the next OPEN_WALLPAPER goes
                // straight to WallpaperPathEmitter.
                heldAdManager.show();
            }
        } else if (Intrinsics.areEqual(wallpaperAction, WallpaperCommand.REQUEST_REVIEW)) {
            ReviewManager reviewClient = wallpaperFragment.reviewManager;
            // The flow launches only when both a client and a prepared review info are present.
            if (reviewClient != null && wallpaperFragment.reviewInfo != null) {
                FragmentActivity activity = wallpaperFragment.requireActivity();
                ReviewInfo reviewInfo = wallpaperFragment.reviewInfo;
                Intrinsics.checkNotNull(reviewInfo);
                reviewClient.launchReviewFlow(activity, reviewInfo);
            } else {
                // Otherwise a new client replaces reviewManager, and the info request result goes to
                // ReviewInfoListener.
                Task task = (wallpaperFragment.reviewManager = ReviewManagerFactory.create(wallpaperFragment.requireContext())).requestReviewFlow();
                // A null task is skipped, so nothing is listened for.
                if (task != null) {
                    task.addOnCompleteListener(new ReviewInfoListener(wallpaperFragment, 24));
                }
            }
        } else if (wallpaperAction instanceof AdFragmentRequest) {
            AdFragmentRequest adFragmentRequest = (AdFragmentRequest) wallpaperAction;
            String adNetwork = adFragmentRequest.adNetwork;
            ((NavController) wallpaperFragment.navController.getValue()).navigate(R.id.extraAdsFragment, BundleKt.bundleOf(new Pair[]{new Pair("adNetwork", adNetwork), new Pair("unitId", adFragmentRequest.unitId), new Pair("keywords", adFragmentRequest.keywords.toArray(new String[0]))}), null);
        }
        // An action that matches none of the branches is ignored, and Unit is still returned.
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming action becomes result of the new handler, and the continuation passed in is
        // used only to build it.
        WallpaperEventHandler wallpaperEventHandler = (WallpaperEventHandler) create((WallpaperAction) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly on the calling thread, so each event is fully handled before
        // invoke returns.
        wallpaperEventHandler.invokeSuspend(unit);
        return unit;
    }
}
