package com.galdevik.pomni.wallpaper.screen.background.helpers;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.List;

/**
 * Loads one interstitial per load() call and shows it on request. Results reach the optional
 * callbacks.
 */
public final class InterstitialAdManager {
  public final Activity activity;
  public final String adNetwork;
  public final String unitId;
  public Object loadedAd;
  public ShowAdLambda onLoaded;
  public ic.a_2 onLoadFailed;
  public ic.a_2 onShowFailed;
  public ic.a_2 onHidden;
  public ic.a_2 onClicked;

  public InterstitialAdManager(Activity activity, String adNetwork, String unitId, List keywords) {
    super();
    this.activity = activity;
    this.adNetwork = adNetwork;
    this.unitId = unitId;
  }

  public final void load() {
    ic.a_2 callback;
    boolean unitIdEmpty;
    InterstitialAdManager manager;
    // An empty unit id fires onLoadFailed immediately and creates no ad.
    if (this.unitId.length() == 0) {
      unitIdEmpty = true;
    } else {
      unitIdEmpty = false;
    }

    if (unitIdEmpty) {
      manager = this;
      callback = manager.onLoadFailed;
      if (callback != null) {
        callback.e();
      }

    } else {
      // An ad is created only when d7.l_2.f accepts adNetwork with "applovin". Otherwise no
      // callback fires.
      if (d7.l_2.f(this.adNetwork, "applovin")) {
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(this.unitId, this.activity);
        manager = this;
        // The listener is given this exact ad instance, so onAdLoaded stores the ad that actually
        // loaded.
        InterstitialAdListener listener = new InterstitialAdListener(manager, interstitialAd);
        interstitialAd.setListener(listener);
        interstitialAd.loadAd();
      }
    }
  }

  /**
   * Only a stored MaxInterstitialAd is shown. A null or differently typed loadedAd fires
   * onShowFailed instead.
   */
  public final void show() {
    Object loaded = this.loadedAd;
    Object candidate;
    ic.a_2 callback;
    if (loaded != null) {
      candidate = loaded instanceof MaxInterstitialAd ? loaded : null;
    } else {
      candidate = null;
    }

    MaxInterstitialAd interstitialAd = (MaxInterstitialAd)candidate;
    if (interstitialAd != null) {
      interstitialAd.showAd();
    } else {
      InterstitialAdManager manager = this;
      callback = manager.onShowFailed;
      if (callback != null) {
        callback.e();
      }
    }

  }
}
