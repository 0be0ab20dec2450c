/*
 * Function0 whose invoke() calls show() on the held InterstitialAdManager and returns Unit. It
 * fits the manager's Function0 slots, so placed in onLoaded it would show the ad as soon as it
 * loads.
 */
package com.galdevik.pomni.wallpaper.screen.background.helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that shows the loaded interstitial; every id does the same.
 */
public final class ShowAdLambda extends Lambda implements Function0 {
  public final int id;
  public final InterstitialAdManager manager;

  public ShowAdLambda(InterstitialAdManager manager, int id) {
    super(0);
    this.id = id;
    this.manager = manager;
  }

  @Override
  public final Object invoke() {
    switch(this.id) {
      case 0:
        this.manager.show();
        return Unit.INSTANCE;
      default:
        this.manager.show();
        return Unit.INSTANCE;
    }
  }
}
