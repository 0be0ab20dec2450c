/*
 * RecyclerView adapter that shows a list of JSON widget descriptions. Each item's "type" string
 * chooses a layout resource, whose id is also used as the view type, so onCreateViewHolder
 * inflates the view type directly. Binding hands the item, its view and the shared module to
 * WidgetBinder.
 */
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.galdevik.pomni.wallpaper.screen.background.R;

import diff.ItemDiffCallback;

import json.JsonExtractor;

import org.json.JSONObject;

import util.WidgetBinder;

public final class WidgetAdapter extends ListAdapter<JSONObject, RecyclerView.ViewHolder> {

  /**
   * Flags 511 include every bit the module constructor checks. The default module therefore has
   * null activity, context, scope and click handler, with adPageEnabled true. The field is read on
   * each bind, so replace it before items are bound.
   */
  public WidgetModule module = new WidgetModule(
    null,
    null,
    null,
    null,
    511
  );

  public WidgetAdapter() {
    super(
      new ItemDiffCallback(
        1
      )
    );
  }

  public final int getItemViewType(int position) {
    JSONObject jsonObject = getItem(
        position
      );
    String type = JsonExtractor.optString(
      "type",
      jsonObject
    );
    if (type != null) {
      // Each case constant is the String hashCode of the literal it checks. The equals test inside
      // each case guards against other strings that share that hash.
      switch (type.hashCode()) {
        case 2092848:
          if (!type.equals("Card")) {
            break;
          }
          return R.layout.xasmjtrekuzdukfo;
        case 2115:
          if (!type.equals("Ad")) {
            break;
          }
          return R.layout.mttzzwouvqzxtfak;
        case 2603341:
          if (!type.equals("Text")) {
            break;
          }
          return R.layout.hvwefhwsyuspxzen;
        case 70760763:
          if (!type.equals("Image")) {
            break;
          }
          return R.layout.yspoichpzjgayfba;
        case 82650203:
          if (!type.equals("Video")) {
            break;
          }
          return R.layout.eqwhuztoelgwnmbb;
        case 1127291599:
          if (!type.equals(
            "LinearLayout"
          )) {
            break;
          }
          return R.layout.vzoywlloogxrxsjq;
        case 1310765783:
          if (!type.equals(
            "FrameLayout"
          )) {
            break;
          }
          return R.layout.ixaijlfazfijvvkr;
        case 2001146706:
          if (type.equals("Button")) {
            return R.layout.asplxjvglwctwjlr;
          }
          break;
        // "View", an unlisted type, or a missing "type" key all end at the fallback layout below.
        case 2666181:
          if (!type.equals("View")) {
            break;
          }
          break;
      }
    }
    return R.layout.lqvijrecmzfzvczl;
  }

  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates WidgetViewHolder instances.
    WidgetViewHolder widgetViewHolder = (WidgetViewHolder) holder;
    JSONObject jsonObject = getItem(
        position
      );
    WidgetModule widgetModule = this.module;
    // A bind failure leaves the cell as far as it got rather than crashing the list.
    try {
      WidgetBinder.bindWidget(
        jsonObject,
        widgetViewHolder.itemView,
        null,
        widgetModule
      );
    } catch (Throwable ignored) {
    }
    // Marking the holder non-recyclable keeps it out of the recycled pool, so a bound view is not
    // reused for another item.
    widgetViewHolder.setIsRecyclable(
      false
    );
  }

  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(
        viewGroup.getContext()
      )
      .inflate(
        viewType,
        viewGroup,
        false
      );
    return new WidgetViewHolder(
      view
    );
  }
}
