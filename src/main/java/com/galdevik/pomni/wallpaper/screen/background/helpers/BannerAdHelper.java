/*
 * Builds a MaxAdView for unitId, sizes it to the container's width and a 50dp height, makes it the
 * container's only child and starts loading it. destroy and the auto-refresh calls act on that
 * view and do nothing until a load has created it.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import java.util.List;

/**
 * Shows one MAX banner in the given container. Only the "applovin" network loads anything; the
 * keywords are kept but not applied.
 */
public final class BannerAdHelper {
  public final FrameLayout container;
  public final Activity activity;
  public final String adNetwork;
  public final String unitId;
  public final List keywords;
  /**
   * Null until loadBanner runs with the applovin network; each such call replaces it with a new
   * view.
   */
  public MaxAdView adView;

  public BannerAdHelper(FrameLayout container, Activity activity, String adNetwork, String unitId, List keywords) {
    super();
    this.container = container;
    this.activity = activity;
    this.adNetwork = adNetwork;
    this.unitId = unitId;
    this.keywords = keywords;
  }

  public final void loadBanner() {
    if (!"applovin".equals(this.adNetwork)) {
      return;
    }
    MaxAdView view = new MaxAdView(this.unitId, this.activity);
    view.setListener(new AdViewListener(this));
    // A phone banner is 50dp high and as wide as its container.
    int height = (int) (50 * this.activity.getResources().getDisplayMetrics().density);
    view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    this.adView = view;
    // Clearing first leaves the new banner as the container's only child.
    this.container.removeAllViews();
    this.container.addView(view);
    view.loadAd();
  }

  public final void load() {
    loadBanner();
  }

  public final void destroy() {
    if (this.adView != null) {
      this.adView.destroy();
    }
  }

  public final void stopAutoRefresh() {
    if (this.adView != null) {
      this.adView.stopAutoRefresh();
    }
  }

  public final void startAutoRefresh() {
    if (this.adView != null) {
      this.adView.startAutoRefresh();
    }
  }
}
