/*
 * Handles native ad loader events for a NativeAdManager. Each loaded ad replaces the manager's
 * previous ad, and its view is styled and put into the manager's container before onLoaded runs. A
 * failed load only runs onLoadFailed, and clicks are ignored.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
  public final NativeAdManager manager;

  public NativeAdListener(NativeAdManager manager) {
    super();
    this.manager = manager;
  }

  @Override
  public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    NativeAdManager manager = this.manager;
    MaxAd previousAd = manager.ad;
    if (previousAd != null) {
      // Release the previously loaded ad before keeping the new one.
      MaxNativeAdLoader loader = manager.loader;
      // Throws if the manager's loader is null; load() sets the loader before it attaches this
      // listener.
      Intrinsics.checkNotNull(loader);
      loader.destroy(manager.ad);
    }

    manager.ad = ad;
    if (nativeAdView != null) {
      nativeAdView.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    manager.adView = nativeAdView;
    // Example: an adSize of "MEDIUM" adds 24 pixels of bottom padding. Any other size, including
    // "medium" in lower case, leaves the padding unchanged, since the match is exact.
    if (Intrinsics.areEqual(manager.adSize, "MEDIUM")) {
      View adView = manager.adView;
      if (adView != null) {
        adView.setPadding(0, 0, 0, 24);
      }
    }

    ViewGroup container = manager.container;
    // With no container, the view is only kept in adView for the caller to place.
    if (container != null) {
      // The previous ad's view leaves the container, so only the newest ad shows.
      container.removeAllViews();
      container.addView(manager.adView);
    }

    Function0 callback = manager.onLoaded;
    if (callback != null) {
      callback.invoke();
    }

  }

  @Override
  public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    Function0 callback = this.manager.onLoadFailed;
    if (callback != null) {
      callback.invoke();
    }

  }

  @Override
  public final void onNativeAdClicked(MaxAd ad) {
  }
}
