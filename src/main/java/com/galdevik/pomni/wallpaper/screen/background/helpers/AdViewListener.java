/*
 * Banner ad listener whose overridden callbacks are all empty. Load, failure, display, click,
 * expand and collapse events reach it and stop there, while the BannerAdHelper passed in is kept
 * in a public field.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AdViewListener implements MaxAdViewAdListener {
  public final BannerAdHelper bannerAdHelper;

  public AdViewListener(BannerAdHelper bannerAdHelper) {
    super();
    this.bannerAdHelper = bannerAdHelper;
  }

  @Override
  public final void onAdExpanded(MaxAd ad) {
  }

  @Override
  public final void onAdCollapsed(MaxAd ad) {
  }

  @Override
  public final void onAdLoaded(MaxAd ad) {
  }

  /**
   * A failed banner load gets no handling here, so nothing is retried or reported from this
   * listener.
   */
  @Override
  public final void onAdLoadFailed(String adUnitId, MaxError error) {
  }

  @Override
  public final void onAdDisplayed(MaxAd ad) {
  }

  @Override
  public final void onAdHidden(MaxAd ad) {
  }

  @Override
  public final void onAdClicked(MaxAd ad) {
  }

  @Override
  public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
  }
}
