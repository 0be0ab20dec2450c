// Stand-in for the AppLovin MAX SDK (not served): loadAd always fills with a placeholder
// MaxNativeAdView and reports onNativeAdLoaded on the main Looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.StandIn;
import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Never fails here, unlike MAX, which may call onNativeAdLoadFailed.
        StandIn.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), StandIn.ad(adUnitId));
            }
        });
    }

    /** Releases one loaded ad; there is nothing to release in the stand-in. */
    public void destroy(MaxAd ad) {
    }
}
