package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.R;

/**
 * The views of layout/main that MainActivity and DrawerStateHandler use. The root is the drawer
 * layout itself.
 */
public final class MainBinding {
    public final DrawerLayout drawerLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    private MainBinding(DrawerLayout drawerLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root comes back detached and has no layout params until something
        // adds it.
        View root = inflater.inflate(R.layout.main, null, false);
        // A missing view throws with its resource name, as the other inflated bindings do.
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = root.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The cast holds only while the root of layout/main is a DrawerLayout; otherwise
                // it throws ClassCastException.
                return new MainBinding((DrawerLayout) root, recyclerView, toolbar);
            }
        }
        // Reached only when a lookup returned null. For example, when only the toolbar is absent,
        // missingId is R.id.toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
