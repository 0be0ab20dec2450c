package diff;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * The app's DiffUtil callbacks, picked by kind. Kind 1 (WidgetAdapter) compares page widgets, which
 * are JSON objects, by their JSON text.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {

  public final int kind;

  public ItemDiffCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    // Two widgets are the same item only when their whole JSON text matches. Any changed key makes
    // a remove plus an insert rather than an update.
    return Intrinsics.areEqual(((JSONObject) oldItem).toString(), ((JSONObject) newItem).toString());
  }

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    // This is the same test as for identity, so a matched pair is always equal in content too.
    return Intrinsics.areEqual(((JSONObject) oldItem).toString(), ((JSONObject) newItem).toString());
  }
}
