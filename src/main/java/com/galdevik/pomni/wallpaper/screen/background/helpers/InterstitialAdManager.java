/*
 * Loads and shows an AppLovin interstitial for an activity, and reports results through nullable
 * Function0 fields that callers set. load() creates a MaxInterstitialAd with an
 * InterstitialAdListener, which stores the ad in loadedAd once it loads. show() displays that ad
 * or falls back to onShowFailed, so calling show() before a load finishes reports a show failure.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.List;

public final class InterstitialAdManager {
  public final Activity activity;
  public final String adNetwork;
  public final String unitId;
  /**
   * Set by InterstitialAdListener.onAdLoaded and cleared at the start of an AppLovin load in
   * load().
   */
  public Object loadedAd;
  public Function0 onLoaded;
  public Function0 onLoadFailed;
  public Function0 onShowFailed;
  public Function0 onHidden;
  public Function0 onClicked;

  public InterstitialAdManager(Activity activity, String adNetwork, String unitId, List keywords) {
    super();
    this.activity = activity;
    this.adNetwork = adNetwork;
    this.unitId = unitId;
  }

  public final void load() {
    Function0 callback;
    boolean unitIdEmpty;
    InterstitialAdManager manager;
    // Example: for a unitId of "", the length is 0, so onLoadFailed fires at once inside load()
    // and no ad is requested.
    if (this.unitId.length() == 0) {
      unitIdEmpty = true;
    } else {
      unitIdEmpty = false;
    }

    if (unitIdEmpty) {
      manager = this;
      callback = manager.onLoadFailed;
      if (callback != null) {
        callback.invoke();
      }

    } else {
      // An ad is created only when adNetwork is "applovin". Otherwise no callback fires.
      if (Intrinsics.areEqual(this.adNetwork, "applovin")) {
        // A new load replaces the ad loaded before, which is destroyed so it lets go of the activity.
        if (this.loadedAd instanceof MaxInterstitialAd) {
          ((MaxInterstitialAd) this.loadedAd).destroy();
          this.loadedAd = null;
        }
        // The ad is bound to the activity given to the constructor.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(this.unitId, this.activity);
        manager = this;
        InterstitialAdListener listener = new InterstitialAdListener(manager, interstitialAd);
        interstitialAd.setListener(listener);
        interstitialAd.loadAd();
      }
    }
  }

  public final void show() {
    Object loaded = this.loadedAd;
    Object candidate;
    Function0 callback;
    // A loadedAd of any other type counts as missing, just as null does.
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
        callback.invoke();
      }
    }

  }
}
