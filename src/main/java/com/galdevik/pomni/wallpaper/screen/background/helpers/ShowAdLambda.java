package com.galdevik.pomni.wallpaper.screen.background.helpers;

/**
 * Callback that shows the loaded interstitial; every id does the same.
 */
public final class ShowAdLambda extends jc.i_2 implements ic.a_2 {
  public final int id;
  public final InterstitialAdManager manager;

  public ShowAdLambda(InterstitialAdManager manager, int id) {
    super(0);
    this.id = id;
    this.manager = manager;
  }

  @Override
  public final Object e() {
    switch(this.id) {
      case 0:
        this.manager.show();
        return zb.k_2.a;
      default:
        this.manager.show();
        return zb.k_2.a;
    }
  }
}
