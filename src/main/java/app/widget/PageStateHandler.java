/*
 * Coroutine block that handles one PageEvent for a PageFragment: create stores the event in state,
 * and invokeSuspend dispatches on it through an if-else chain. Singleton PageStatus values are
 * matched by equality, and events that carry data are matched by instanceof. Each branch does one
 * of four things: updates the page binding (message, progress bar, refresh spinner), drives the
 * fragment's interstitial helper, navigates with a title and url bundle, or starts an outside
 * activity. An event that matches no branch does nothing. The fragment's interstitialHelper field
 * is shared with PageFragmentAction, whose callbacks set it to null.
 */
package app.widget;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel;

import databinding.PageBinding;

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

public final class PageStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The event being handled. Only create sets it, and invokeSuspend reads it once.
     */
    public Object state;
    public final PageFragment fragment;

    public PageStateHandler(PageFragment pageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = pageFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each event gets its own instance, so the state of one event is never seen while handling
        // the next.
        PageStateHandler continuationImpl = new PageStateHandler(fragment, completion);
        continuationImpl.state = value;
        return continuationImpl;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // invoke casts its first argument to PageEvent; any other type throws ClassCastException
        // before a branch runs.
        return ((PageStateHandler) create((PageEvent) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        PageEvent event = (PageEvent) state;
        boolean hideMessage = Intrinsics.areEqual(event, PageStatus.HIDE_MESSAGE);
        PageFragment fragment = this.fragment;
        if (hideMessage) {
            PageBinding binding = fragment.binding;
            // HIDE_MESSAGE hides the message with INVISIBLE, which keeps its layout space.
            binding.messageView.setVisibility(View.INVISIBLE);
        } else if (event instanceof ErrorMessageEvent) {
            // An error both shows the message text and hides the progress bar, so the page leaves
            // its loading look.
            String message = ((ErrorMessageEvent) event).message;
            PageBinding visibilityBinding = fragment.binding;
            visibilityBinding.messageView.setVisibility(View.VISIBLE);
            PageBinding textBinding = fragment.binding;
            textBinding.messageView.setText(message);
            PageBinding progressBinding = fragment.binding;
            ContentLoadingProgressBar contentLoadingProgressBar = progressBinding.progressBar;
            contentLoadingProgressBar.hide();
        } else if (event instanceof LoadInterstitialEvent) {
            LoadInterstitialEvent interstitialEvent = (LoadInterstitialEvent) event;
            String adNetwork = interstitialEvent.adNetwork;
            // The old reference is cleared before the new helper is built. If the constructor
            // throws, the field is left null rather than pointing at the previous ad.
            fragment.interstitialHelper = null;
            InterstitialAdManager interstitialHelper = new InterstitialAdManager(fragment.requireActivity(), adNetwork, interstitialEvent.unitId, interstitialEvent.keywords);
            fragment.interstitialHelper = interstitialHelper;
            // Hidden and a failed load or show clear the helper and run the tapped widget's action;
            // a click records the time instead (PageFragmentAction).
            interstitialHelper.onHidden = new PageFragmentAction(fragment, 0);
            interstitialHelper.onLoadFailed = new PageFragmentAction(fragment, 1);
            interstitialHelper.onShowFailed = new PageFragmentAction(fragment, 1);
            interstitialHelper.onClicked = new PageFragmentAction(fragment, 2);
            // All four callbacks are assigned before load, so any callback fired during loading
            // already has its PageFragmentAction.
            interstitialHelper.load();
        } else if (Intrinsics.areEqual(event, PageStatus.SHOW_INTERSTITIAL)) {
            // SHOW_INTERSTITIAL shows a loaded interstitial if one exists, otherwise reloads straight away;
            // after dismiss or failure the helper is null, so the reload runs.
            InterstitialAdManager currentHelper = fragment.interstitialHelper;
            // Null means there is no pending interstitial: a hide or failure cleared it, or none
            // was loaded. PendingActionJob then runs the action immediately, without an ad.
            if (currentHelper == null) {
                PageViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingActionJob(viewModel, null));
            } else {
                // When the helper was set by a LoadInterstitialEvent, the action waits for its
                // onHidden or failure callback (mode 0 or 1) rather than running here.
                currentHelper.show();
            }
        } else if (event instanceof OpenPageEvent) {
            OpenPageEvent pageEvent = (OpenPageEvent) event;
            String title = pageEvent.title;
            // The self action navigates to the page destination again, with the new title and url.
            fragment.getNavigator().navigate(R.id.action_pageFragment_self, BundleKt.bundleOf(new Pair("title", title), new Pair("url", pageEvent.url)), null);
        } else if (event instanceof MusicEvent) {
            MusicEvent musicEvent = (MusicEvent) event;
            String title = musicEvent.title;
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_musicFragment, BundleKt.bundleOf(new Pair("title", title), new Pair("url", musicEvent.url)), null);
        } else if (event instanceof WallpaperEvent) {
            WallpaperEvent wallpaperEvent = (WallpaperEvent) event;
            String title = wallpaperEvent.title;
            // The wallpaper and live wallpaper routes add extra next to title and url; the page,
            // music and web routes pass only those two.
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_wallpaperFragment, BundleKt.bundleOf(new Pair("title", title), new Pair("url", wallpaperEvent.url), new Pair("extra", wallpaperEvent.extra)), null);
        } else if (event instanceof LiveWallpaperEvent) {
            LiveWallpaperEvent liveWallpaperEvent = (LiveWallpaperEvent) event;
            String title = liveWallpaperEvent.title;
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_liveWallpaperFragment, BundleKt.bundleOf(new Pair("title", title), new Pair("url", liveWallpaperEvent.url), new Pair("extra", liveWallpaperEvent.extra)), null);
        } else if (event instanceof FullscreenEvent) {
            FullscreenEvent fullscreenEvent = (FullscreenEvent) event;
            String title = fullscreenEvent.title;
            // Fullscreen browsing starts an activity through an explicit intent instead of a
            // navigation action, passing the same title and url extras.
            Intent intent = new Intent(fragment.getContext(), BrowserFullscreenActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", fullscreenEvent.url);
            fragment.startActivity(intent);
        } else if (event instanceof WebEvent) {
            WebEvent webEvent = (WebEvent) event;
            String title = webEvent.title;
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_webFragment, BundleKt.bundleOf(new Pair("title", title), new Pair("url", webEvent.url)), null);
        } else if (event instanceof CustomTabEvent) {
            String pageUrl = ((CustomTabEvent) event).url;
            // A custom tab built with default settings opens the url from the hosting activity.
            CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
            FragmentActivity activity = fragment.requireActivity();
            tabIntent.launchUrl(activity, Uri.parse(pageUrl));
        } else if (Intrinsics.areEqual(event, PageStatus.REQUEST_REVIEW)) {
            // REQUEST_REVIEW requests an in-app review flow; its result goes to the completion
            // listener.
            ReviewManager reviewManager = ReviewManagerFactory.create(fragment.requireContext());
            // The review request runs asynchronously. The flow is launched only when the request
            // succeeds, and an unsuccessful request launches nothing.
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            task.addOnCompleteListener(result -> {
                if (result.isSuccessful()) {
                    // The activity is looked up when the task completes, not when the event
                    // arrived.
                    reviewManager.launchReviewFlow(fragment.requireActivity(), result.getResult());
                }
            });
        } else if (event instanceof ShowExtraAdsEvent) {
            ShowExtraAdsEvent extraAdsEvent = (ShowExtraAdsEvent) event;
            String adNetwork = extraAdsEvent.adNetwork;
            // Keywords are sent as a String array, which may be empty. The extra ads screen is
            // reached by destination id rather than by an action.
            fragment.getNavigator().navigate(R.id.extraAdsFragment, BundleKt.bundleOf(new Pair("adNetwork", adNetwork), new Pair("unitId", extraAdsEvent.unitId), new Pair("keywords", extraAdsEvent.keywords.toArray(new String[0]))), null);
        } else if (Intrinsics.areEqual(event, PageStatus.STOP_REFRESHING)) {
            PageBinding refreshBinding = fragment.binding;
            // STOP_REFRESHING stops the refresh spinner once a load has ended; START_REFRESHING
            // starts it.
            refreshBinding.swipeRefresh.setRefreshing(false);
        } else if (Intrinsics.areEqual(event, PageStatus.START_REFRESHING)) {
            PageBinding refreshBinding = fragment.binding;
            refreshBinding.swipeRefresh.setRefreshing(true);
        } else if (event instanceof ShareContent) {
            ShareContent shareEvent = (ShareContent) event;
            String title = shareEvent.title;
            String image = shareEvent.imageUrl;
            try {
                // PageShareTarget receives the image and fields; callbacks run on
                // Glide's main-thread executor.
                Glide.with(fragment).asBitmap().load(image).into(new PageShareTarget(fragment, title, shareEvent.titleStyle, shareEvent.text));
            } catch (Throwable th) {
                // This catch receives only exceptions thrown while the load is being started. A
                // load that fails later is reported to the target, not here.
                Toast.makeText(fragment.getContext(), "Failed to share", Toast.LENGTH_LONG).show();
            }
        } else if (event instanceof BrowserEvent) {
            String link = ((BrowserEvent) event).url;
            // BrowserEvent uses a plain VIEW intent; startActivity throws if no app can handle it.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(link));
            fragment.startActivity(intent);
        }
        // No branch suspends, so the block returns Unit as soon as the event has been handled.
        return Unit.INSTANCE;
    }
}
