package app.widget;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdHelper;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel;

import activitycompat.ActivityLauncher;
import basics.NamedValue;
import basics.Outcome;
import basics.UnitValue;
import browser.TabIntent;
import browser.TabIntentBuilder;
import callables.PairFunction;
import checks.Checks;
import continuation.Completion;
import corecompat.CompatState;
import databinding.PageBinding;
import ktx.Extensions;
import review.ReviewClient;
import runtime.ReviewManagers;
import suspending.SuspendBlock;
import threading.ExecutorConstants;
import widgets.ViewAction;

/**
 * Consumes one page event per run and turns it into a UI action: view changes, ad steps,
 * navigation, share or external intent.
 */
public final class PageStateHandler extends SuspendBlock implements PairFunction {

    public Object state;
    public final PageFragment fragment;

    public PageStateHandler(PageFragment pageFragment, Completion continuation) {
        super(2, continuation);
        this.fragment = pageFragment;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        PageStateHandler continuationImpl = new PageStateHandler(fragment, completion);
        // The event is held in state so invokeSuspend can read it after create.
        continuationImpl.state = value;
        return continuationImpl;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((PageStateHandler) create((PageEvent) value, (Completion) value2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.e_2.s0(object);
        PageEvent uiState = (PageEvent) state;
        // Singletons are compared by equality; other events are matched by type, and the first
        // matching branch wins.
        boolean isLoading = Checks.areEqual(uiState, EmptyStatus.LOADING);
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
            contentLoadingProgressBar.post(new ViewAction(contentLoadingProgressBar, 3));
        } else if (uiState instanceof NamedListEvent) {
            NamedListEvent kindGroupEvent = (NamedListEvent) uiState;
            String adNetwork = kindGroupEvent.adNetwork;
            // Any previous helper is dropped before a new one replaces it, so only the newest
            // interstitial gets the callbacks.
            fragment.interstitialHelper = null;
            InterstitialAdHelper interstitialHelper = new InterstitialAdHelper(fragment.P(), adNetwork, kindGroupEvent.unitId, kindGroupEvent.keywords);
            fragment.interstitialHelper = interstitialHelper;
            // Dismiss and load-failure both clear the helper and reload; shown records the time
            // instead.
            interstitialHelper.onDismissed = new PageFragmentAction(fragment, 0);
            interstitialHelper.onLoadFailed = new PageFragmentAction(fragment, 1);
            PageFragmentAction pageFragmentAction = new PageFragmentAction(fragment, 2);
            interstitialHelper.onShown = pageFragmentAction;
            interstitialHelper.load();
        } else if (Checks.areEqual(uiState, EmptyStatus.EMPTY)) {
            // EMPTY shows a loaded interstitial if one exists, otherwise reloads straight away;
            // after dismiss or failure the helper is null, so the reload runs.
            InterstitialAdHelper currentHelper = fragment.interstitialHelper;
            if (currentHelper == null) {
                PageViewModel viewModel = fragment.getViewModel();
                com.bumptech.glide.e_2.Y(Extensions.scopeOf(viewModel), null, 0, new PageViewModelReload(viewModel, null), 3);
            } else {
                currentHelper.show();
            }
        } else if (uiState instanceof KeyValueEvent) {
            KeyValueEvent keyValueEvent = (KeyValueEvent) uiState;
            String title = keyValueEvent.title;
            int flags = PageFragment.FLAGS;
            // Navigating to pageFragment itself opens a nested page with the given title and url.
            fragment.getNavigator().navigate(R.id.action_pageFragment_self, Extensions.bundleOf(new NamedValue("title", title), new NamedValue("url", keyValueEvent.url)), null);
        } else if (uiState instanceof ComponentEvent) {
            ComponentEvent labelTitleEvent = (ComponentEvent) uiState;
            String title = labelTitleEvent.title;
            int flags = PageFragment.FLAGS;
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_musicFragment, Extensions.bundleOf(new NamedValue("title", title), new NamedValue("url", labelTitleEvent.url)), null);
        } else if (uiState instanceof WallpaperEvent) {
            WallpaperEvent extraEvent = (WallpaperEvent) uiState;
            String title2 = extraEvent.title;
            int flags = PageFragment.FLAGS;
            // Wallpaper and live wallpaper routes also pass extra, unlike the other destinations.
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_wallpaperFragment, Extensions.bundleOf(new NamedValue("title", title2), new NamedValue("url", extraEvent.url), new NamedValue("extra", extraEvent.extra)), null);
        } else if (uiState instanceof LiveWallpaperEvent) {
            LiveWallpaperEvent extraEvent2 = (LiveWallpaperEvent) uiState;
            String title3 = extraEvent2.title;
            int flags = PageFragment.FLAGS;
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_liveWallpaperFragment, Extensions.bundleOf(new NamedValue("title", title3), new NamedValue("url", extraEvent2.url), new NamedValue("extra", extraEvent2.extra)), null);
        } else if (uiState instanceof LabelTargetEvent) {
            LabelTargetEvent labelTargetEvent = (LabelTargetEvent) uiState;
            String title4 = labelTargetEvent.title;
            int flags = PageFragment.FLAGS;
            // This event opens a separate activity by Intent rather than using navigation.
            Intent intent = new Intent(fragment.j(), BrowserFullscreenActivity.class);
            intent.putExtra("title", title4);
            intent.putExtra("url", labelTargetEvent.url);
            fragment.startActivity(intent);
        } else if (uiState instanceof TitleSubtitleEvent) {
            TitleSubtitleEvent titleSubtitleEvent = (TitleSubtitleEvent) uiState;
            String title5 = titleSubtitleEvent.title;
            int flags = PageFragment.FLAGS;
            fragment.getNavigator().navigate(R.id.action_pageFragment_to_webFragment, Extensions.bundleOf(new NamedValue("title", title5), new NamedValue("url", titleSubtitleEvent.url)), null);
        } else if (uiState instanceof MessageEvent) {
            String pageUrl = ((MessageEvent) uiState).url;
            int flags = PageFragment.FLAGS;
            // The url opens in a custom tab started from the hosting activity, with the builder's
            // start options.
            TabIntent tabIntent = new TabIntentBuilder().build();
            FragmentActivity activity = fragment.P();
            Uri uri = Uri.parse(pageUrl);
            Intent tabLaunchIntent = tabIntent.intent;
            tabLaunchIntent.setData(uri);
            Object lock = CompatState.LOCK;
            ActivityLauncher.startActivity(activity, tabLaunchIntent, tabIntent.startBundle);
        } else if (Checks.areEqual(uiState, EmptyStatus.CANCELLED)) {
            int flags = PageFragment.FLAGS;
            // CANCELLED requests an in-app review flow; its result goes to the completion
            // listener.
            ReviewClient reviewManager = ReviewManagers.create(com.galdevik.pomni.wallpaper.screen.background.R());
            Task task = reviewManager.requestReviewFlow();
            task.addOnCompleteListener(new androidx.fragment.app.f_2(reviewManager, 23, fragment));
        } else if (uiState instanceof KindEntriesEvent) {
            KindEntriesEvent kindEntriesEvent = (KindEntriesEvent) uiState;
            String adNetwork = kindEntriesEvent.adNetwork;
            int flags = PageFragment.FLAGS;
            // Keywords are passed as a String array because the bundle takes arrays, not lists.
            fragment.getNavigator().navigate(R.id.extraAdsFragment, Extensions.bundleOf(new NamedValue("adNetwork", adNetwork), new NamedValue("unitId", kindEntriesEvent.unitId), new NamedValue("keywords", kindEntriesEvent.keywords.toArray(new String[0]))), null);
        } else if (Checks.areEqual(uiState, EmptyStatus.ERROR)) {
            PageBinding refreshBinding = fragment.binding;
            // ERROR stops the refresh spinner; SUCCESS starts it, the reverse of what the names
            // suggest.
            refreshBinding.swipeRefresh.setRefreshing(false);
        } else if (Checks.areEqual(uiState, EmptyStatus.SUCCESS)) {
            PageBinding refreshBinding = fragment.binding;
            refreshBinding.swipeRefresh.setRefreshing(true);
        } else if (uiState instanceof ShareContent) {
            ShareContent shareEvent = (ShareContent) uiState;
            String text = shareEvent.text;
            String title6 = shareEvent.title;
            String image = shareEvent.imageUrl;
            String label = shareEvent.label;
            int flags = PageFragment.FLAGS;
            Object result;
            // Loading the share image can throw synchronously; that is caught and turned into a
            // failure value shown as a toast.
            try {
                com.bumptech.glide.o_2 requestBuilder = com.bumptech.glide.c_2.b(fragment.j()).g(fragment).a().y(image);
                PageShareTarget pageShareTarget = new PageShareTarget(fragment, text, title6, label);
                // PageShareTarget receives the image and fields; callbacks run on
                // ExecutorConstants.CALLBACK.
                requestBuilder.w(pageShareTarget, null, requestBuilder, ExecutorConstants.CALLBACK);
                result = pageShareTarget;
            } catch (Throwable th) {
                result = com.bumptech.glide.e_2.D(th);
            }
            if (Outcome.exceptionOf(result) != null) {
                Toast.makeText(fragment.j(), "Failed to share", 1).show();
            }
        } else if (uiState instanceof UrlEvent) {
            String link = ((UrlEvent) uiState).url;
            int flags = PageFragment.FLAGS;
            // UrlEvent uses a plain VIEW intent; startActivity throws if no app can handle it.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse(link));
            fragment.startActivity(intent2);
        }
        return UnitValue.INSTANCE;
    }
}
