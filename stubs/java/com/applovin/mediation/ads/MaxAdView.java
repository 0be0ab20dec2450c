// Stand-in for the AppLovin MAX SDK (not served): a banner / MREC view; loadAd always fills it
// with a grey "Ad" placeholder and reports onAdLoaded on the main Looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.StandIn;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = adFormat == null ? MaxAdFormat.BANNER : adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * The AppLovin SDK requests an ad over the network and can report onAdLoadFailed. This stub
     * always shows a grey placeholder and reports onAdLoaded.
     */
    public void loadAd() {
        StandIn.post(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            addView(StandIn.placeholder(getContext(), format == MaxAdFormat.MREC ? 250 : 50));
            if (listener != null) {
                listener.onAdLoaded(StandIn.ad(adUnitId));
            }
        });
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
