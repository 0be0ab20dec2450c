/*
 * Coroutine body that turns a NavigationEvent into a screen change on MainActivity. create stores
 * the event in a fresh instance, and invoke builds that instance and runs invokeSuspend on it at
 * once. The five in-app event types navigate the activity's NavController to a matching fragment,
 * with title, url and extra in the arguments bundle. FullscreenEvent starts a separate browser
 * activity, CustomTabEvent opens a Custom Tab, and ExternalUrlEvent sends a view intent to the
 * system. Any other event, including null, fails every check and does nothing.
 */
package app.routing;

import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.os.BundleKt;
import androidx.navigation.NavOptions;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;







public final class NavigationHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the event this instance will handle, so each event needs its own
     * instance.
     */
    public Object event;
    public final MainActivity activity;

    public NavigationHandler(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NavigationHandler handler = new NavigationHandler(this.activity, continuation);
        handler.event = value;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NavigationEvent event = (NavigationEvent) this.event;
        boolean isPageEvent = event instanceof PageEvent;
        MainActivity mainActivity = this.activity;
        if (isPageEvent) {
            PageEvent pageEvent = (PageEvent) event;
            boolean popToHome = pageEvent.popToHome;
            // popToHome true pops up to and including the home fragment, so the new screen
            // replaces home and everything above it. False passes -1 with inclusive false, the
            // builder's default, which pops nothing.
            int popUpToId = popToHome ? R.id.homeFragment : -1;
            // The bundle keys title, url and extra are the same for all five fragment routes.
            mainActivity.getNavController().navigate(R.id.pageFragment, BundleKt.bundleOf(new Pair("title", pageEvent.title), new Pair("url", pageEvent.url), new Pair("extra", pageEvent.extra)), new NavOptions.Builder().setPopUpTo(popUpToId, popToHome).build());
        } else if (event instanceof MusicEvent) {
            MusicEvent musicEvent = (MusicEvent) event;
            boolean popToHome = musicEvent.popToHome;
            int popUpToId = popToHome ? R.id.homeFragment : -1;
            mainActivity.getNavController().navigate(R.id.musicFragment, BundleKt.bundleOf(new Pair("title", musicEvent.title), new Pair("url", musicEvent.url), new Pair("extra", musicEvent.extra)), new NavOptions.Builder().setPopUpTo(popUpToId, popToHome).build());
        } else if (event instanceof WallpaperEvent) {
            WallpaperEvent wallpaperEvent = (WallpaperEvent) event;
            boolean popToHome = wallpaperEvent.popToHome;
            int popUpToId = popToHome ? R.id.homeFragment : -1;
            mainActivity.getNavController().navigate(R.id.wallpaperFragment, BundleKt.bundleOf(new Pair("title", wallpaperEvent.title), new Pair("url", wallpaperEvent.url), new Pair("extra", wallpaperEvent.extra)), new NavOptions.Builder().setPopUpTo(popUpToId, popToHome).build());
        } else if (event instanceof LiveWallpaperEvent) {
            LiveWallpaperEvent liveWallpaperEvent = (LiveWallpaperEvent) event;
            boolean popToHome = liveWallpaperEvent.popToHome;
            int popUpToId = popToHome ? R.id.homeFragment : -1;
            mainActivity.getNavController().navigate(R.id.liveWallpaperFragment, BundleKt.bundleOf(new Pair("title", liveWallpaperEvent.title), new Pair("url", liveWallpaperEvent.url), new Pair("extra", liveWallpaperEvent.extra)), new NavOptions.Builder().setPopUpTo(popUpToId, popToHome).build());
        } else if (event instanceof WebEvent) {
            WebEvent webEvent = (WebEvent) event;
            boolean popToHome = webEvent.popToHome;
            int popUpToId = popToHome ? R.id.homeFragment : -1;
            mainActivity.getNavController().navigate(R.id.webFragment, BundleKt.bundleOf(new Pair("title", webEvent.title), new Pair("url", webEvent.url), new Pair("extra", webEvent.extra)), new NavOptions.Builder().setPopUpTo(popUpToId, popToHome).build());
        } else if (event instanceof FullscreenEvent) {
            FullscreenEvent fullscreenEvent = (FullscreenEvent) event;
            String title = fullscreenEvent.title;
            // Leaves the navigation graph: a separate activity is started with title and url
            // extras, and there is no pop behavior.
            Intent intent = new Intent(mainActivity, BrowserFullscreenActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", fullscreenEvent.url);
            mainActivity.startActivity(intent);
        } else if (event instanceof CustomTabEvent) {
            String url = ((CustomTabEvent) event).url;
            // A default Custom Tab with no toolbar color or other options set.
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(mainActivity, Uri.parse(url));
        } else if (event instanceof ExternalUrlEvent) {
            String link = ((ExternalUrlEvent) event).url;
            // If no installed app can handle the URL, startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            mainActivity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a NavigationEvent fails here with ClassCastException before any
        // routing.
        NavigationHandler handler = (NavigationHandler) create((NavigationEvent) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Routing runs synchronously on the calling thread, so the caller must already be on the
        // main thread for the NavController and activity calls.
        handler.invokeSuspend(unit);
        return unit;
    }
}
