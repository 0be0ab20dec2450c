/*
 * Loads an AppLovin native ad for an activity and hands events to NativeAdListener, which stores
 * the ad and its view here and fills the container. Callers set onLoaded and onLoadFailed before
 * calling load(), and adSize only affects the padding the listener applies.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import java.util.List;

public final class NativeAdManager {
  public final Activity activity;
  public final String adNetwork;
  public final String unitId;
  public final String adSize;
  public final FrameLayout container;
  public MaxNativeAdLoader loader;
  public MaxAd ad;
  public View adView;
  public Function0 onLoaded;
  public Function0 onLoadFailed;

  public NativeAdManager(FragmentActivity activity, FrameLayout container, String adNetwork, String unitId, String adSize, List keywords) {
    super();
    this.container = container;
    this.activity = activity;
    this.adNetwork = adNetwork;
    this.unitId = unitId;
    this.adSize = adSize;
  }

  public final void load() {
    // A loader is created only when adNetwork is "applovin". Otherwise loader stays null and no
    // callback fires.
    if (Intrinsics.areEqual(this.adNetwork, "applovin")) {
      // Each call creates a new loader and overwrites the one held in loader.
      this.loader = new MaxNativeAdLoader(this.unitId, this.activity);
      MaxNativeAdLoader adLoader = this.loader;
      NativeAdListener listener = new NativeAdListener(this);
      adLoader.setNativeAdListener(listener);
      adLoader = this.loader;
      if (adLoader != null) {
        adLoader.loadAd();
      }
    }

  }
}
