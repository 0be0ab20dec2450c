package app.widget;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import callback.PageCallback;
import callback.WidgetClickCallback;

import handler.WidgetClickHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Holds the activity, scope and callbacks handed to widget binding; equality and hashing cover
 * every field.
 */
public final class WidgetModule {

  public final AppCompatActivity activity;
  public final Context context;
  public final LifecycleCoroutineScopeImpl scope;
  public Map adViewList;
  public boolean adPageEnabled;
  public final WidgetClickCallback onWidgetClicked;
  public final PageCallback onPageStop;
  public final PageCallback onPagePause;
  public final PageCallback onPageDestroy;

  public WidgetModule(
    AppCompatActivity appCompatActivity,
    dagger.hilt.android.internal.managers.m_2 contextWrapper,
    LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl,
    WidgetClickHandler clickHandler,
    int flags
  ) {
    // Each set bit in flags selects the default value of one argument
    this.activity = (flags & 1) != 0 ? null : appCompatActivity;
    this.context = (flags & 2) != 0 ? null : contextWrapper;
    this.scope = (flags & 4) != 0 ? null : lifecycleCoroutineScopeImpl;
    // The list and page callbacks always start null regardless of flags.
    this.adViewList = null;
    this.adPageEnabled = (flags & 16) != 0;
    this.onWidgetClicked = (flags & 32) != 0 ? null : clickHandler;
    this.onPageStop = null;
    this.onPagePause = null;
    this.onPageDestroy = null;
  }

  /**
   * Field-by-field equality with null treated as equal to null, in the same order as the hash.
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
   * Standard 31-multiplier hash: each field's hash is added then the sum multiplied by 31, with
   * null counting as 0 and adPageEnabled as 1 or 0.
   */
  public final int hashCode() {
    AppCompatActivity appCompatActivity = this.activity;
    int hashCode = 0;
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
    LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl =
      this.scope;
    int withScope =
      (withContext +
      (lifecycleCoroutineScopeImpl == null
          ? 0
          : lifecycleCoroutineScopeImpl.hashCode())) *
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
    WidgetClickCallback clickCallback = this.onWidgetClicked;
    int withClick =
      (withAdPage +
      (clickCallback == null
          ? 0
          : clickCallback.hashCode())) *
      31;
    PageCallback stopCallback = this.onPageStop;
    int withStop =
      (withClick +
      (stopCallback == null
          ? 0
          : stopCallback.hashCode())) *
      31;
    PageCallback pauseCallback = this.onPagePause;
    int withPause =
      (withStop +
      (pauseCallback == null
          ? 0
          : pauseCallback.hashCode())) *
      31;
    PageCallback destroyCallback = this.onPageDestroy;
    if (destroyCallback != null) {
      hashCode = destroyCallback.hashCode();
    }
    // The last field is added without a trailing multiply.
    return withPause + hashCode;
  }

  /**
   * Lists every field; note the label reads adPageEnable.
   */
  public final String toString() {
    AppCompatActivity appCompatActivity = this.activity;
    Context context = this.context;
    LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl =
      this.scope;
    Map map = this.adViewList;
    boolean adPageEnabled = this.adPageEnabled;
    WidgetClickCallback clickCallback = this.onWidgetClicked;
    PageCallback stopCallback = this.onPageStop;
    PageCallback pauseCallback = this.onPagePause;
    PageCallback destroyCallback = this.onPageDestroy;
    StringBuilder sb =
      new StringBuilder(
        "Module(activity="
      );
    sb.append(appCompatActivity);
    sb.append(", context=");
    sb.append(context);
    sb.append(", scope=");
    sb.append(lifecycleCoroutineScopeImpl);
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
