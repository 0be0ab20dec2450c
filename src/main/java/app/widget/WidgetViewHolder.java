/*
 * A plain RecyclerView holder that wraps one inflated widget view.
 */
package app.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WidgetViewHolder extends RecyclerView.ViewHolder {

  /**
   * The protected constructor is reachable from the adapter because both classes share a package.
   */
  protected WidgetViewHolder(View view) {
    super(
      view
    );
  }
}
