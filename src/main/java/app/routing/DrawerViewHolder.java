/*
 * Plain holder for a drawer row; its views are looked up at bind time.
 */
package app.routing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DrawerViewHolder extends RecyclerView.ViewHolder {
    protected DrawerViewHolder(View view) {
        super(view);
    }
}
