// Stand-in for the AppLovin MAX SDK (not served): an interstitial that always loads, and on
// showAd reports displayed then hidden; every callback is posted on the main Looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.impl.StandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.ad = StandIn.ad(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        if (!ready) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, StandIn.error(-24, "Ad not ready"));
                }
            });
            return;
        }
        ready = false;
        Log.i("AppLovinStandIn", "interstitial shown: " + adUnitId);
        // Unlike the AppLovin SDK's full-screen ad, this stub shows nothing. It logs, posts
        // onAdDisplayed, and then posts onAdHidden on a later pass.
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            });
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
