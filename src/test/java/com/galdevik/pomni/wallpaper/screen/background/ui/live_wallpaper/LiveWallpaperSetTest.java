/*
 * Opens the live wallpaper page on a list served by the local content server, then taps the first
 * card and checks what ends up as the home-screen wallpaper. The test starts the server, builds
 * MainActivity and navigates with a "url" argument pointing at the served JSON. settleUntil then
 * polls twice. The first poll finds the Compose host view with composeRoot and the first clickable
 * node with firstClickable. The second poll waits for Robolectric's wallpaper shadow to hold a
 * home bitmap, whose top-left pixel is compared with the stub live file's.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui.live_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Supplier;

import stubs.ContentServer;

/** The live wallpaper list from the drawer's URL; tapping a card's image sets its live file as the wallpaper. */
@RunWith(RobolectricTestRunner.class)
public final class LiveWallpaperSetTest {
    /**
     * Polls up to 200 times, each round moving the main looper's clock on by 50 ms and sleeping 50
     * ms of real time so background loads can finish. It returns the last answer, which is still
     * null if nothing turned up, and each caller asserts on that.
     */
    private static <T> T settleUntil(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200 && found.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The supplier runs once more here, so it must give the same answer on a repeat call; the
        // lambda below lays out again each time, which is harmless.
        return found.get();
    }

    /**
     * Depth-first search for the first view that is a Compose root; it returns null while the page
     * has not composed yet, and settleUntil simply polls again.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        // A leaf view fails the instanceof test, so the loop runs zero times and the search falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
            if (root != null) return root;
        }
        return null;
    }

    /** The first clickable node: the first card's image. */
    private static SemanticsNode firstClickable(ViewRootForTest root) {
        // Preorder depth-first walk; children are pushed to the front in reverse, so with children
        // A and B the deque becomes [A, B] and A's subtree is searched before B.
        Deque<SemanticsNode> pending = new ArrayDeque<>();
        pending.add(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        while (!pending.isEmpty()) {
            SemanticsNode node = pending.removeFirst();
            // The unmerged tree is used so that the clickable node itself is returned rather than
            // a parent it was merged into.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
            for (int i = node.getChildren().size() - 1; i >= 0; i--) pending.addFirst(node.getChildren().get(i));
        }
        return null;
    }

    @Test
    public void tappingACardSetsItsLiveFileAsTheWallpaper() throws Exception {
        ContentServer.start(ContentServer.PORT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("url", "http://127.0.0.1:" + ContentServer.PORT + "/live_wallpapers.json");
        main.getNavController().navigate(R.id.liveWallpaperFragment, args);

        SemanticsNode image = settleUntil(() -> {
            ViewRootForTest root = composeRoot(main.getWindow().getDecorView());
            if (root == null) return null;
            // As a drawn frame would, lay out what the list composed.
            root.measureAndLayoutForTest();
            return firstClickable(root);
        });
        assertNotNull("the served list shows cards", image);
        // The click action is invoked directly instead of sending a touch event, so no hit testing
        // takes place.
        image.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        WallpaperManager wallpapers = WallpaperManager.getInstance(main);
        // The shadow returns null until the app has set a system wallpaper, which is what the poll
        // waits for.
        Bitmap home = settleUntil(() -> Shadows.shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull("the set action leaves a wallpaper", home);
        // The first card shows thumb1.png; its live file, live1.png, is what gets set.
        Bitmap live = BitmapFactory.decodeFile("stubs/data/live/live1.png");
        // Only the top-left pixel is compared.
        assertEquals(live.getPixel(0, 0), home.getPixel(0, 0));
    }
}
