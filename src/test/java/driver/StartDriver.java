package driver;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import com.galdevik.pomni.wallpaper.screen.background.App;
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.ContentServer;

/**
 * The README's start command: does the host's part (the content server, the installer record, the
 * launch) and no more. It starts SplashActivity, follows every activity the app starts, performs
 * the steps of -Dsteps (separated by '|'), and after the launch and after each step waits until the
 * app is idle, prints the current activity, the visible texts with their view ids and each
 * WebView's URL, and saves a screenshot under target/run/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class StartDriver {
    /**
     * Controllers in launch order; the last is the newest activity.
     */
    private final List<ActivityController<?>> stack = new ArrayList<>();
    /** For each followed activity, the one that started it, to hand back its result as the phone does. */
    private final java.util.Map<Activity, Activity> callers = new java.util.HashMap<>();
    /**
     * Numbers the screenshots in order: 00 for the launch, then 01, 02, and so on.
     */
    private int shot;
    /**
     * Reused between draws and reallocated only when the window size changes.
     */
    private Bitmap frame;
    /**
     * Kept so the same toast is printed once, not after every later step.
     */
    private android.widget.Toast lastToast;

    @Test
    public void run() throws Exception {
        ContentServer.start(ContentServer.PORT);
        App app = (App) RuntimeEnvironment.getApplication();
        // The host records who installed the app (here: nobody, a sideload).
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        // The device's media framework: every stream it is given plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The phone's clock shows today's date (Robolectric's starts in 1970).
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        stack.add(Robolectric.buildActivity(SplashActivity.class).setup());
        report("launch");
        // With no steps, the empty string splits to one empty step, which is skipped, so only the
        // launch is reported.
        String steps = System.getProperty("steps", "");
        // split takes a regex, where a bare | would mean alternation; "tap:OK||back" yields an
        // empty step that is skipped.
        for (String step : steps.split("\\|")) {
            if (step.isEmpty()) continue;
            perform(step);
            report(step);
        }
    }

    /**
     * The newest activity still alive; if every one is finishing or destroyed, the newest anyway.
     * run adds SplashActivity first, so the stack is never empty here.
     */
    private Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and lets background work finish until nothing moves for a while. */
    private void settle() throws InterruptedException, ClassNotFoundException {
        // At most 600 rounds, that is 30 s of sleeping; it ends after 30 quiet rounds in a row, at
        // least 1.5 s.
        int quiet = 0;
        for (int i = 0; i < 600 && quiet < 30; i++) {
            // Checked before idleFor, which drains the queue and would make every round look
            // quiet.
            boolean busy = !Shadows.shadowOf(Looper.getMainLooper()).isIdle();
            // The phone's clock moves on too, so that animations (the drawer's slide) finish.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            drawFrame();
            busy |= followStartedActivities();
            busy |= runStartedServices();
            busy |= deliverResults();
            quiet = busy ? 0 : quiet + 1;
            // Real time for background threads (downloads, file work), which the paused main
            // looper does not run.
            Thread.sleep(50);
        }
    }

    /** Draws the top window as the phone's display does each frame (scrolls and slides advance while drawing). */
    private void drawFrame() {
        View root = topWindow();
        // Bitmap.createBitmap rejects a zero width or height, as a window has before its first
        // layout.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        }
        root.draw(new Canvas(frame));
    }

    @SuppressWarnings("unchecked")
    private boolean followStartedActivities() {
        // Each recorded intent is returned once, so the loop drains all activities started since
        // the last round.
        Intent intent = Shadows.shadowOf(((App) RuntimeEnvironment.getApplication())).getNextStartedActivity();
        boolean started = false;
        while (intent != null) {
            started = true;
            ComponentName component = intent.getComponent();
            Class<? extends Activity> target = null;
            // An implicit intent has no component and is only printed.
            if (component != null) {
                try {
                    target = (Class<? extends Activity>) Class.forName(component.getClassName());
                } catch (ClassNotFoundException ignored) {
                    // Not one of the app's or its libraries' activities.
                }
            }
            if (target != null) {
                // Taken before the new activity is added, otherwise current would return the new
                // one as its own caller.
                Activity caller = current();
                stack.add(Robolectric.buildActivity(target, intent).setup());
                callers.put(stack.get(stack.size() - 1).get(), caller);
            } else {
                System.out.println("  outside activity: " + intent);
            }
            intent = Shadows.shadowOf(((App) RuntimeEnvironment.getApplication())).getNextStartedActivity();
        }
        return started;
    }

    private boolean runStartedServices() throws ClassNotFoundException {
        App app = (App) RuntimeEnvironment.getApplication();
        boolean started = false;
        for (Intent intent = Shadows.shadowOf(app).getNextStartedService(); intent != null;
                intent = Shadows.shadowOf(app).getNextStartedService()) {
            // Started services must name their class; the class is loaded from the app's
            // classpath.
            Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
            started = true;
        }
        return started;
    }

    /** A finished activity's result goes back to the activity that started it, and the finished one is destroyed. */
    private boolean deliverResults() {
        boolean delivered = false;
        // An explicit iterator, so entries can be removed while iterating the HashMap.
        for (java.util.Iterator<java.util.Map.Entry<Activity, Activity>> it = callers.entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry<Activity, Activity> entry = it.next();
            Activity done = entry.getKey();
            // A caller entry stays until its activity finishes, across any number of rounds.
            if (!done.isFinishing()) continue;
            it.remove();
            // receiveResult matches the request by the intent the caller started, which is the
            // finished activity's own intent.
            Shadows.shadowOf(entry.getValue()).receiveResult(done.getIntent(),
                    Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
            // As on the phone, the finished activity is then destroyed and nothing recreates it.
            for (ActivityController<?> controller : stack) if (controller.get() == done) controller.pause().stop().destroy();
            delivered = true;
        }
        return delivered;
    }

    private View topWindow() {
        // Only the latest dialog counts; while it shows it covers the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    private void perform(String step) throws Exception {
        System.out.println("== step " + step);
        // Limit 3 keeps colons in the last part: "type:searchInput:a:b" types "a:b".
        String[] parts = step.split(":", 3);
        View root = topWindow();
        switch (parts[0]) {
            case "tap": {
                // Whole text or content description, first match in depth-first order.
                View view = find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(parts[1])
                        || parts[1].equals(String.valueOf(v.getContentDescription())));
                while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                // No View matched, so the label is looked up among Compose nodes.
                if (view == null) {
                    // A Compose node showing TEXT: its own click, or a tap on its centre.
                    SemanticsNode node = require(findNode(root, parts[1]), step);
                    if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        node = require(clickableAt(root, center(node)), step);
                    }
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    break;
                }
                view.performClick();
                break;
            }
            case "tapat": {
                // A tap at a point of the window (x:y pixels) on the topmost clickable Compose node there.
                float[] at = {Float.parseFloat(parts[1]), Float.parseFloat(parts[2])};
                require(clickableAt(root, at), step).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                break;
            }
            case "tapid": {
                View view = find(root, v -> parts[1].equals(idName(v)));
                if (view != null) {
                    view.performClick();
                } else {
                    // getIdentifier returns 0 for an unknown name; otherwise the id is tried as an
                    // options menu item.
                    int id = current().getResources().getIdentifier(parts[1], "id", current().getPackageName());
                    if (id == 0 || !Shadows.shadowOf(current()).clickMenuItem(id)) throw new IllegalStateException("no view or menu item " + parts[1]);
                }
                break;
            }
            case "type": {
                View view = require(find(root, v -> parts[1].equals(idName(v))), step);
                ((EditText) view).setText(parts[2]);
                break;
            }
            case "back":
                ((androidx.activity.ComponentActivity) current()).getOnBackPressedDispatcher().onBackPressed();
                break;
            case "refresh": {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) require(find(root, v -> parts[1].equals(idName(v))), step);
                // setRefreshing(true) does not notify the listener, so the driver calls it as a
                // pull would.
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                layout.setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
                break;
            }
            case "scroll": {
                // The user's swipe up by one screen of the view with that id name (a list).
                View view = require(find(root, v -> parts[1].equals(idName(v))), step);
                // One swipe moves the list by its own height.
                view.scrollBy(0, view.getHeight());
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private static <T> T require(T found, String step) {
        if (found == null) throw new IllegalStateException("nothing on screen for " + step);
        return found;
    }

    private interface Match {
        boolean test(View view);
    }

    private static View find(View view, Match match) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The semantics nodes of every Compose root (a view implementing ViewRootForTest) under view, in drawing order. */
    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (view instanceof ViewRootForTest) {
            List<SemanticsNode> pending = new ArrayList<>();
            // The unmerged tree keeps text nodes inside a merged button separate, so their labels
            // can be matched.
            pending.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!pending.isEmpty()) {
                // Removing from the front and inserting children at the front walks depth-first,
                // parents before children, siblings in order: a later node is drawn above an
                // earlier one.
                SemanticsNode node = pending.remove(0);
                // A node laid out off the screen has no size there.
                if (!node.getBoundsInWindow().isEmpty()) out.add(node);
                pending.addAll(0, node.getChildren());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(nodes(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** A node's text (lines joined by spaces) or else its content description. */
    private static String label(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder text = new StringBuilder();
        // Parts are appended without a separator; only newlines become spaces: ["Ab", "c\nd"]
        // gives "Abc d".
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) text.append(part.getText());
        }
        if (text.length() == 0 && config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            // Used only when there is no text; several descriptions are joined by spaces.
            text.append(String.join(" ", config.get(SemanticsProperties.INSTANCE.getContentDescription())));
        }
        return text.toString().replace('\n', ' ');
    }

    private static SemanticsNode findNode(View root, String label) {
        // The first match in drawing order, not the topmost.
        for (SemanticsNode node : nodes(root)) if (label.equals(label(node))) return node;
        return null;
    }

    private static float[] center(SemanticsNode node) {
        Rect bounds = node.getBoundsInWindow();
        // Float halves: left 10 and right 31 give 20.5.
        return new float[] {(bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2};
    }

    /** The topmost (last drawn) clickable Compose node whose bounds hold the point. */
    private static SemanticsNode clickableAt(View root, float[] at) {
        SemanticsNode found = null;
        for (SemanticsNode node : nodes(root)) {
            Rect bounds = node.getBoundsInWindow();
            // Right and bottom edges are excluded, so a point on a shared edge belongs to one
            // node; each later match replaces the earlier, leaving the topmost.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && bounds.getLeft() <= at[0] && at[0] < bounds.getRight()
                    && bounds.getTop() <= at[1] && at[1] < bounds.getBottom()) found = node;
        }
        return found;
    }

    private static String idName(View view) {
        // An empty name matches no step's id and prints as [].
        if (view.getId() == View.NO_ID) return "";
        try {
            // Ids that are not resources, such as generated ones, have no entry name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return "";
        }
    }

    private void report(String label) throws Exception {
        // The screen is read only after the app has gone quiet.
        settle();
        Activity activity = current();
        System.out.println("== after " + label + ": " + activity.getClass().getSimpleName());
        View root = topWindow();
        print(root);
        // The phone's home and lock screens: the wallpaper the app set there, if any.
        ShadowWallpaperManager wallpapers = Shadows.shadowOf(WallpaperManager.getInstance(activity));
        // null when the app set no wallpaper for that flag.
        Bitmap home = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM), lock = wallpapers.getBitmap(WallpaperManager.FLAG_LOCK);
        if (home != null) System.out.println("  home wallpaper " + home.getWidth() + "x" + home.getHeight());
        if (lock != null) System.out.println("  lock wallpaper " + lock.getWidth() + "x" + lock.getHeight());
        // The latest toast, as the phone shows it over the screen.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Compared by identity, so a toast is printed only when it is new.
        if (toast != null && toast != lastToast) System.out.println("  toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        saveScreenshot(root, label);
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        // Empty TextViews are left out of the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + idName(view) + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : nodes(view)) {
                String label = label(node);
                if (!label.isEmpty()) {
                    System.out.println("  [compose] " + label);
                } else if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    float[] at = center(node);
                    // Printed as x:y, the form a tapat step takes.
                    System.out.println("  [compose] (clickable) at " + (int) at[0] + ":" + (int) at[1]);
                }
            }
        }
        if (view instanceof WebView) {
            System.out.println("  [" + idName(view) + "] url " + Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private void saveScreenshot(View root, String label) throws IOException {
        // Same zero-size rule as drawFrame.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/run");
        dir.mkdirs();
        // Characters outside letters, digits, _ and - become _: shot 3 after "tap:Set wallpaper"
        // is saved as 03-tap_Set_wallpaper.png.
        File file = new File(dir, String.format("%02d-%s.png", shot++, label.replaceAll("[^A-Za-z0-9_-]", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file.getPath());
    }
}
