/*
 * Passes MaxAdView events to the callbacks stored in MrecAdHelper, reading each callback field at
 * event time so that callbacks set after load still fire. A load stops auto-refresh and calls
 * loadCallback. A load or display failure calls errorCallback, and a click calls clickCallback.
 * The other events do nothing.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import kotlin.jvm.functions.Function0;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public final class MrecAdListener implements MaxAdViewAdListener {
  public final MaxAdView adView;
  public final MrecAdHelper manager;

  public MrecAdListener(MaxAdView adView, MrecAdHelper manager) {
    super();
    this.adView = adView;
    this.manager = manager;
  }

  @Override
  public final void onAdExpanded(MaxAd ad) {
  }

  @Override
  public final void onAdCollapsed(MaxAd ad) {
  }

  @Override
  public final void onAdLoaded(MaxAd ad) {
    // Stopped before the callback, so the view keeps this ad rather than refreshing to another.
    this.adView.stopAutoRefresh();
    Function0 callback = this.manager.loadCallback;
    if (callback != null) {
      callback.invoke();
    }

  }

  @Override
  public final void onAdLoadFailed(String adUnitId, MaxError error) {
    Function0 callback = this.manager.errorCallback;
    if (callback != null) {
      callback.invoke();
    }

  }

  @Override
  public final void onAdDisplayed(MaxAd ad) {
  }

  @Override
  public final void onAdHidden(MaxAd ad) {
  }

  @Override
  public final void onAdClicked(MaxAd ad) {
    Function0 callback = this.manager.clickCallback;
    if (callback != null) {
      callback.invoke();
    }

  }

  /**
   * Same callback as a load failure, so the receiver cannot tell the two apart.
   */
  @Override
  public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    Function0 callback = this.manager.errorCallback;
    if (callback != null) {
      callback.invoke();
    }

  }
}
