package app.widget;

import android.content.Intent;
import android.net.Uri;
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

/**
 * Consumes one page event per run and turns it into a UI action: view changes, ad steps,
 * navigation, share or external intent.
 */
public final class PageStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;
    public final PageFragment fragment;

    public PageStateHandler(PageFragment pageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = pageFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PageStateHandler continuationImpl = new PageStateHandler(fragment, completion);
        // The event is held in state so invokeSuspend can read it after create.
        continuationImpl.state = value;
        return continuationImpl;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((PageStateHandler) create((PageEvent) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        PageEvent uiState = (PageEvent) state;
        // Singletons are compared by equality; other events are matched by type, and the first
        // matching branch wins.
        boolean isLoading = Intrinsics.areEqual(uiState, EmptyStatus.LOADING);
        PageFragment fragment = this.fragment;
        if (isLoading) {
            int flags = PageFragment.FLAGS;
            PageBinding binding = fragment.binding;
            // LOADING hides the message with INVISIBLE, which keeps its layout space.
            binding.messageView.setVisibility(4);
        } else if (uiState instanceof CodeEvent) {
            String message = ((CodeEvent) uiState).message;
            PageBinding visibilityBinding = fragment.binding;
            visibilityBinding.messageView.setVisibility(0);
            PageBinding textBinding = fragment.binding;
            textBinding.messageView.setText(message);
            PageBinding progressBinding = fragment.binding;
            ContentLoadingProgressBar contentLoadingProgressBar = progressBinding.progressBar;
            // Progress bar work is posted to its own queue so it runs after pending view updates.
            contentLoadingProgressBar.hide();
        } else if (uiState instanceof NamedListEvent) {
            NamedListEvent kindGroupEvent = (NamedListEvent) uiState;
            String adNetwork = kindGroupEvent.adNetwork;
            // Any previous helper is dropped before a new one replaces it, so only the newest
            // interstitial gets the callbacks.
            fragment.interstitialHelper = null;
            InterstitialAdManager interstitialHelper = new InterstitialAdManager(fragment.requireActivity(), adNetwork, kindGroupEvent.unitId, kindGroupEvent.keywords);
            fragment.interstitialHelper = interstitialHelper;
            // Dismiss and load-failure both clear the helper and reload; shown records the time
            // instead.
            interstitialHelper.onHidden = new PageFragmentAction(fragment, 0);
            interstitialHelper.onLoadFailed = new PageFragmentAction(fragment, 1);
            interstitialHelper.onShowFailed = new PageFragmentAction(fragment, 1);
            PageFragmentAction pageFragmentAction = new PageFragmentAction(fragment, 2);
            interstitialHelper.onClicked = pageFragmentAction;
            interstitialHelper.load();
        } else if (Intrinsics.areEqual(uiState, EmptyStatus.EMPTY)) {
            // EMPTY shows a loaded interstitial if one exists, otherwise reloads straight away;
            // after dismiss or failure the helper is null, so the reload runs.
            InterstitialAdManager currentHelper = fragment.interstitialHelper;
            if (currentHelper == null) {
                PageViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageViewModelReload(viewModel, null));
            } else {
                currentHelper.show();
            }
        } else if (uiState instanceof KeyValueEvent) {
            KeyValueEvent keyValueEvent = (KeyValueEvent) uiState;
            String title = keyValueEvent.title;
            int flags = PageFragment.FLAGS;
            // Navigating to pageFragment itself opens a nested page with the given title and url.
            fragment.getNavigator().navigate(R.id.action_pageFragment_self, BundleKt.bundleOf(new Pair("title", title), new Pair("url", keyValueEvent.url)), null);
        } else if (uiState instanceof ComponentEvent) {
            ComponentEvent labelTitleEvent = (ComponentEvent) uiState;
            String title = labelTitleEvent.title;
            int flags = PageFragment.FLAGS;
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_musicFragment, BundleKt.bundleOf(new Pair("title", title), new Pair("url", labelTitleEvent.url)), null);
        } else if (uiState instanceof WallpaperEvent) {
            WallpaperEvent extraEvent = (WallpaperEvent) uiState;
            String title2 = extraEvent.title;
            int flags = PageFragment.FLAGS;
            // Wallpaper and live wallpaper routes also pass extra, unlike the other destinations.
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_wallpaperFragment, BundleKt.bundleOf(new Pair("title", title2), new Pair("url", extraEvent.url), new Pair("extra", extraEvent.extra)), null);
        } else if (uiState instanceof LiveWallpaperEvent) {
            LiveWallpaperEvent extraEvent2 = (LiveWallpaperEvent) uiState;
            String title3 = extraEvent2.title;
            int flags = PageFragment.FLAGS;
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_liveWallpaperFragment, BundleKt.bundleOf(new Pair("title", title3), new Pair("url", extraEvent2.url), new Pair("extra", extraEvent2.extra)), null);
        } else if (uiState instanceof LabelTargetEvent) {
            LabelTargetEvent labelTargetEvent = (LabelTargetEvent) uiState;
            String title4 = labelTargetEvent.title;
            int flags = PageFragment.FLAGS;
            // This event opens a separate activity by Intent rather than using navigation.
            Intent intent = new Intent(fragment.getContext(), BrowserFullscreenActivity.class);
            intent.putExtra("title", title4);
            intent.putExtra("url", labelTargetEvent.url);
            fragment.startActivity(intent);
        } else if (uiState instanceof TitleSubtitleEvent) {
            TitleSubtitleEvent titleSubtitleEvent = (TitleSubtitleEvent) uiState;
            String title5 = titleSubtitleEvent.title;
            int flags = PageFragment.FLAGS;
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_webFragment, BundleKt.bundleOf(new Pair("title", title5), new Pair("url", titleSubtitleEvent.url)), null);
        } else if (uiState instanceof MessageEvent) {
            String pageUrl = ((MessageEvent) uiState).url;
            int flags = PageFragment.FLAGS;
            // The url opens in a custom tab started from the hosting activity, with the builder's
            // start options.
            CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
            FragmentActivity activity = fragment.requireActivity();
            tabIntent.launchUrl(activity, Uri.parse(pageUrl));
        } else if (Intrinsics.areEqual(uiState, EmptyStatus.CANCELLED)) {
            int flags = PageFragment.FLAGS;
            // CANCELLED requests an in-app review flow; its result goes to the completion
            // listener.
            ReviewManager reviewManager = ReviewManagerFactory.create(fragment.requireContext());
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            task.addOnCompleteListener(result -> {
                if (result.isSuccessful()) {
                    reviewManager.launchReviewFlow(fragment.requireActivity(), result.getResult());
                }
            });
        } else if (uiState instanceof KindEntriesEvent) {
            KindEntriesEvent kindEntriesEvent = (KindEntriesEvent) uiState;
            String adNetwork = kindEntriesEvent.adNetwork;
            int flags = PageFragment.FLAGS;
            // Keywords are passed as a String array because the bundle takes arrays, not lists.
            fragment.getNavigator().navigate(R.id.extraAdsFragment, BundleKt.bundleOf(new Pair("adNetwork", adNetwork), new Pair("unitId", kindEntriesEvent.unitId), new Pair("keywords", kindEntriesEvent.keywords.toArray(new String[0]))), null);
        } else if (Intrinsics.areEqual(uiState, EmptyStatus.ERROR)) {
            PageBinding refreshBinding = fragment.binding;
            // ERROR stops the refresh spinner; SUCCESS starts it, the reverse of what the names
            // suggest.
            refreshBinding.swipeRefresh.setRefreshing(false);
        } else if (Intrinsics.areEqual(uiState, EmptyStatus.SUCCESS)) {
            PageBinding refreshBinding = fragment.binding;
            refreshBinding.swipeRefresh.setRefreshing(true);
        } else if (uiState instanceof ShareContent) {
            ShareContent shareEvent = (ShareContent) uiState;
            String title6 = shareEvent.title;
            String image = shareEvent.imageUrl;
            int flags = PageFragment.FLAGS;
            // Loading the share image can throw synchronously; that is caught and turned into a
            // failure value shown as a toast.
            try {
                // PageShareTarget receives the image and fields; callbacks run on
                // ExecutorConstants.CALLBACK.
                Glide.with(fragment).asBitmap().load(image).into(new PageShareTarget(fragment, title6, shareEvent.titleStyle, shareEvent.text));
            } catch (Throwable th) {
                Toast.makeText(fragment.getContext(), "Failed to share", 1).show();
            }
        } else if (uiState instanceof UrlEvent) {
            String link = ((UrlEvent) uiState).url;
            int flags = PageFragment.FLAGS;
            // UrlEvent uses a plain VIEW intent; startActivity throws if no app can handle it.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse(link));
            fragment.startActivity(intent2);
        }
        return Unit.INSTANCE;
    }
}
