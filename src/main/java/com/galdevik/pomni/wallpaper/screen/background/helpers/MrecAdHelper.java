package com.galdevik.pomni.wallpaper.screen.background.helpers;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One MREC ad view in a container. MrecAdListener reports load, failure and click through the
 * optional callbacks.
 */
public final class MrecAdHelper {
  public final Activity activity;
  public final FrameLayout container;
  public final String adNetwork;
  public final String unitId;
  /**
   * Stored but not read by load, which always requests the MREC format.
   */
  public final String adSize;
  public MaxAdView adView;
  public Function0 loadCallback;
  public Function0 errorCallback;
  public Function0 clickCallback;

  /**
   * keywords is accepted but never stored or used.
   */
  public MrecAdHelper(Activity activity, FrameLayout container, String adNetwork, String unitId, String adSize, List keywords) {
    this.activity = activity;
    this.container = container;
    this.adNetwork = adNetwork;
    this.unitId = unitId;
    this.adSize = adSize;
  }

  public MrecAdHelper(FrameLayout container, Activity activity, String adNetwork, String unitId, List keywords) {
    // Argument order differs from the main constructor: here the container comes first.
    this(activity, container, adNetwork, unitId, "MREC", keywords);
  }

  public final void load() {
    // An ad view is created only when adNetwork is "applovin". Otherwise no callback fires.
    if (Intrinsics.areEqual(this.adNetwork, "applovin")) {
      MaxAdView view = new MaxAdView(this.unitId, MaxAdFormat.MREC, this.activity);
      this.adView = view;
      view.setListener(new MrecAdListener(view, this));
      // Centred at the MREC size, 300x250 dp.
      float density = this.activity.getResources().getDisplayMetrics().density;
      // With density 3 this gives 900x750 pixels; Math.round handles fractional densities such as
      // 2.75.
      view.setLayoutParams(new FrameLayout.LayoutParams(Math.round(300 * density), Math.round(250 * density), Gravity.CENTER));
      this.container.addView(view);
      view.loadAd();
    }
  }

  public final void destroy() {
    MaxAdView view = this.adView;
    if (view != null) {
      view.destroy();
    }
  }
}
