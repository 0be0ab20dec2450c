/*
 * Holds the host activity, context, coroutine scope, ad view map, an ad page switch and widget
 * callbacks, which the adapter passes to each widget bind. The constructor takes a bit mask that
 * nulls out chosen arguments. equals, hashCode and toString cover all nine fields in the same
 * order, giving value semantics.
 */
package app.widget;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;


import java.util.Map;

public final class WidgetModule {

  public final AppCompatActivity activity;
  public final Context context;
  public final LifecycleCoroutineScope scope;
  /**
   * This field is mutable, starts null and takes part in equals and hashCode. Changing it after
   * the module is used as a hash key changes the module's hash.
   */
  public Map adViewList;
  /**
   * This field is mutable and also counts toward equality and hashing.
   */
  public boolean adPageEnabled;
  public final Function1<JSONObject, Unit> onWidgetClicked;
  public final Function0<Unit> onPageStop;
  public final Function0<Unit> onPagePause;
  public final Function0<Unit> onPageDestroy;

  public WidgetModule(
    AppCompatActivity activity,
    Context context,
    LifecycleCoroutineScope scope,
    Function1<JSONObject, Unit> clickHandler,
    int flags
  ) {
    // Each set bit in flags selects the default value of one argument
    this.activity = (flags & 1) != 0 ? null : activity;
    this.context = (flags & 2) != 0 ? null : context;
    this.scope = (flags & 4) != 0 ? null : scope;
    this.adViewList = null;
    // Unlike the other checked bits, bit 16 has no matching argument and switches adPageEnabled
    // on. For example, flags 16 gives true, while 0 or 15 gives false.
    this.adPageEnabled = (flags & 16) != 0;
    this.onWidgetClicked = (flags & 32) != 0 ? null : clickHandler;
    this.onPageStop = null;
    this.onPagePause = null;
    this.onPageDestroy = null;
  }

  /**
   * Callbacks and the map are compared with their own equals, with nulls tolerated. The boolean is
   * compared by value.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WidgetModule)) {
      return false;
    }
    WidgetModule widgetModule = (WidgetModule) obj;
    if (!Intrinsics.areEqual(
        this.activity,
        widgetModule.activity
      )) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.context,
        widgetModule.context
      )) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.scope,
        widgetModule.scope
      )) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.adViewList,
        widgetModule.adViewList
      )) {
      return false;
    }
    if (
      this.adPageEnabled !=
      widgetModule.adPageEnabled
    ) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.onWidgetClicked,
        widgetModule.onWidgetClicked
      )) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.onPageStop,
        widgetModule.onPageStop
      )) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.onPagePause,
        widgetModule.onPagePause
      )) {
      return false;
    }
    if (
      !Intrinsics.areEqual(
        this.onPageDestroy,
        widgetModule.onPageDestroy
      )
    ) {
      return false;
    }
    return true;
  }

  /**
   * Each field is added and then multiplied by 31, with null counting as 0. The last field is
   * added without a multiply. For example, with every field null and adPageEnabled true: 1*31 =
   * 31, then 961, 29791 and 923521 is returned.
   */
  public final int hashCode() {
    AppCompatActivity appCompatActivity = this.activity;
    int destroyHash = 0;
    int withActivity = (appCompatActivity == null
        ? 0
        : appCompatActivity.hashCode()) *
    31;
    Context context = this.context;
    int withContext =
      (withActivity +
      (context == null
          ? 0
          : context.hashCode())) *
      31;
    LifecycleCoroutineScope lifecycleCoroutineScope =
      this.scope;
    int withScope =
      (withContext +
      (lifecycleCoroutineScope == null
          ? 0
          : lifecycleCoroutineScope.hashCode())) *
      31;
    Map map = this.adViewList;
    int withAdViews =
      (withScope +
      (map == null
          ? 0
          : map.hashCode())) *
      31;
    int adPageHash = this.adPageEnabled ? 1 : 0;
    int withAdPage = (withAdViews + adPageHash) * 31;
    Function1<JSONObject, Unit> clickCallback = this.onWidgetClicked;
    int withClick =
      (withAdPage +
      (clickCallback == null
          ? 0
          : clickCallback.hashCode())) *
      31;
    Function0<Unit> stopCallback = this.onPageStop;
    int withStop =
      (withClick +
      (stopCallback == null
          ? 0
          : stopCallback.hashCode())) *
      31;
    Function0<Unit> pauseCallback = this.onPagePause;
    int withPause =
      (withStop +
      (pauseCallback == null
          ? 0
          : pauseCallback.hashCode())) *
      31;
    Function0<Unit> destroyCallback = this.onPageDestroy;
    if (destroyCallback != null) {
      destroyHash = destroyCallback.hashCode();
    }
    return withPause + destroyHash;
  }

  /**
   * The output is labelled "Module" and uses the key "adPageEnable", which differs from the class
   * and field names.
   */
  public final String toString() {
    AppCompatActivity appCompatActivity = this.activity;
    Context context = this.context;
    LifecycleCoroutineScope lifecycleCoroutineScope =
      this.scope;
    Map map = this.adViewList;
    boolean adPageEnabled = this.adPageEnabled;
    Function1<JSONObject, Unit> clickCallback = this.onWidgetClicked;
    Function0<Unit> stopCallback = this.onPageStop;
    Function0<Unit> pauseCallback = this.onPagePause;
    Function0<Unit> destroyCallback = this.onPageDestroy;
    StringBuilder sb =
      new StringBuilder(
        "Module(activity="
      );
    sb.append(appCompatActivity);
    sb.append(", context=");
    sb.append(context);
    sb.append(", scope=");
    sb.append(lifecycleCoroutineScope);
    sb.append(", adViewList=");
    sb.append(map);
    sb.append(", adPageEnable=");
    sb.append(adPageEnabled);
    sb.append(", onWidgetClicked=");
    sb.append(clickCallback);
    sb.append(", onPageStop=");
    sb.append(stopCallback);
    sb.append(", onPagePause=");
    sb.append(pauseCallback);
    sb.append(", onPageDestroy=");
    sb.append(destroyCallback);
    sb.append(")");
    return sb.toString();
  }
}
