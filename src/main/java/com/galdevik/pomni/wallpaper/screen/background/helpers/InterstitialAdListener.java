/*
 * Receives AppLovin interstitial events for one MaxInterstitialAd and forwards them to the
 * callbacks on its InterstitialAdManager. A successful load records the ad as the manager's
 * loadedAd, which show() then uses.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import kotlin.jvm.functions.Function0;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class InterstitialAdListener implements MaxAdListener {
  public final MaxInterstitialAd ad;
  public final InterstitialAdManager manager;

  public InterstitialAdListener(InterstitialAdManager manager, MaxInterstitialAd ad) {
    super();
    this.manager = manager;
    this.ad = ad;
  }

  @Override
  public final void onAdLoaded(MaxAd ad) {
    // Stores the listener's own MaxInterstitialAd, not the MaxAd argument, because show() only
    // accepts a MaxInterstitialAd.
    this.manager.loadedAd = this.ad;
    // Each callback is read when the event fires, so one set after load() still runs; a null slot
    // is skipped.
    Function0 callback = this.manager.onLoaded;
    if (callback != null) {
      callback.invoke();
    }
  }

  @Override
  public final void onAdLoadFailed(String adUnitId, MaxError error) {
    Function0 callback = this.manager.onLoadFailed;
    if (callback != null) {
      callback.invoke();
    }
  }

  @Override
  public final void onAdDisplayed(MaxAd ad) {
  }

  @Override
  public final void onAdHidden(MaxAd ad) {
    Function0 callback = this.manager.onHidden;
    if (callback != null) {
      callback.invoke();
    }
  }

  @Override
  public final void onAdClicked(MaxAd ad) {
    Function0 callback = this.manager.onClicked;
    if (callback != null) {
      callback.invoke();
    }
  }

  @Override
  public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    Function0 callback = this.manager.onShowFailed;
    if (callback != null) {
      callback.invoke();
    }
  }
}
