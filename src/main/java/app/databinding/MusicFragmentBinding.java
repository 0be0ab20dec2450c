/*
 * Holds the ad container, player and list of the music screen layout. The constructor is private,
 * so inflate is the only way to get an instance. inflate returns only when all three views are
 * found, so no field of a returned binding is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.galdevik.pomni.wallpaper.screen.background.R;

/**
 * The views of layout/fragment_music that MusicFragment and its handlers use.
 */
public final class MusicFragmentBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final JcPlayerView player;
    public final RecyclerView recyclerView;

    private MusicFragmentBinding(ConstraintLayout root, FrameLayout adContainer, JcPlayerView player, RecyclerView recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.player = player;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MusicFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the returned view. addView then
        // attaches it when asked, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws with its resource name, as the other inflated bindings do.
        int missingId = R.id.adContainer;
        // missingId always names the view about to be looked up. For example, if the ad container
        // and player are found but the list is not, missingId holds R.id.recyclerView when the
        // throw is reached.
        FrameLayout adContainer = root.findViewById(R.id.adContainer);
        if (adContainer != null) {
            missingId = R.id.player;
            JcPlayerView player = root.findViewById(R.id.player);
            if (player != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    return new MusicFragmentBinding((ConstraintLayout) root, adContainer, player, recyclerView);
                }
            }
        }
        // Reached only after one of the three lookups returned null. The message ends with that
        // view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
