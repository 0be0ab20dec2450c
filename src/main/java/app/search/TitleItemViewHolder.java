/*
 * Row holder for the layout SearchResultAdapter inflates for items with a null image; it finds
 * txtTitle once at construction and throws a NullPointerException naming the ID if it is absent.
 */
package app.search;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.R;

import databinding.TitleItemBinding;

public final class TitleItemViewHolder extends RecyclerView.ViewHolder {
    public final TitleItemBinding binding;

    public TitleItemViewHolder(View itemView) {
        super(itemView);
        TextView textView = itemView.findViewById(R.id.txtTitle);
        if (textView == null) {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.txtTitle));
            throw new NullPointerException(message);
        }
        // itemView must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout rootView = (ConstraintLayout) itemView;
        this.binding = new TitleItemBinding(textView);
    }
}
