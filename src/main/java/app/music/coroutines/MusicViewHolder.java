/*
 * Row holder that binds the item's text view by id and fails fast when the inflated layout lacks
 * it.
 */
package app.music.coroutines;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.ItemMusicBinding;

import com.galdevik.pomni.wallpaper.screen.background.R;

public final class MusicViewHolder extends RecyclerView.ViewHolder {
    public final ItemMusicBinding binding;

    public MusicViewHolder(View view) {
        super(view);
        int id = R.id.txt_music;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        // A missing text view fails here with a NullPointerException that carries the id's
        // resource name, rather than later in onBindViewHolder.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: "
                + "".concat(resourceName));
        } else {
            // This cast requires the row's root view to be a ConstraintLayout; any other root
            // throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new ItemMusicBinding(textView);
        }
    }
}
