/*
 * One callback class with two jobs selected by type. With a non-zero type it receives DrawerData
 * and does one of two things. If the drawer is enabled, it installs the toolbar navigation icon
 * and a divided, vertical drawer menu in the activity's RecyclerView; otherwise it locks the
 * drawer closed. The menu adapter it installs gets a new handler of type 0. That handler later
 * receives each tapped DrawerItem, closes the drawer and hands the item's routing fields to the
 * activity's view model. Both paths read the activity's binding, so they must run only after it
 * has been assigned.
 */
package app.routing;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;


import databinding.MainBinding;

import drawer.DrawerItem;



import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class DrawerStateHandler extends Lambda implements Function1 {
    // 0 handles a drawer item click; any other value sets up the drawer from DrawerData.
    public final int type;
    /**
     * Shared by both modes; supplies the binding, the view model and the context for views and
     * drawables.
     */
    public final MainActivity activity;

    public DrawerStateHandler(MainActivity mainActivity, int type) {
        super(1);
        this.type = type;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Every path returns Unit, so callers get nothing beyond the side effects.
        Unit unit = Unit.INSTANCE;
        int handlerType = this.type;
        MainActivity mainActivity = this.activity;
        switch (handlerType) {
            case 0:
                DrawerItem drawerItem = (DrawerItem) argument;
                MainBinding mainBinding = mainActivity.binding;
                // An unset binding raises Kotlin's uninitialized-property error rather than a
                // plain NullPointerException.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DrawerLayout drawerLayout = mainBinding.drawerLayout;
                // The drawer must sit at the start edge. Without one, the click throws instead of
                // navigating.
                // The drawer is closed with animation. Navigation is requested right after,
                // without waiting for the animation to end.
                drawerLayout.closeDrawer(GravityCompat.START);
                // The item's type, title, url and extra are forwarded unchanged; the view model
                // decides how they are routed.
                mainActivity.getViewModel().handleNavigation(false, drawerItem.type, drawerItem.title, drawerItem.url, drawerItem.extra);
                break;
            default:
                DrawerData drawerData = (DrawerData) argument;
                if (drawerData.enableDrawer) {
                    MainBinding mainBinding2 = mainActivity.binding;
                    if (mainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Drawable navigationIcon = ContextCompat.getDrawable(mainActivity, R.drawable.vlbufjnisddbfk);
                    mainBinding2.toolbar.setNavigationIcon(navigationIcon);
                    // The binding is read again before each use, and each read carries the same
                    // uninitialized check.
                    MainBinding mainBinding3 = mainActivity.binding;
                    if (mainBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
                    RecyclerView recyclerView = mainBinding3.recyclerView;
                    recyclerView.setLayoutManager(manager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
                    // Type 0 turns this new handler into the item-click callback that
                    // DrawerAdapter passes to each row's listener.
                    DrawerStateHandler handler = new DrawerStateHandler(mainActivity, 0);
                    List drawerMenuList = drawerData.drawerMenuList;
                    boolean drawerWithIcon = drawerData.drawerWithIcon;
                    // drawerWithIcon chooses the row layout and whether an icon is loaded for
                    // every row.
                    recyclerView.setAdapter(new DrawerAdapter(drawerMenuList, handler, drawerWithIcon));
                    break;
                } else {
                    MainBinding mainBinding4 = mainActivity.binding;
                    if (mainBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The drawer stays shut and cannot be swiped open.
                    mainBinding4.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    break;
                }
        }
        return unit;
    }
}
