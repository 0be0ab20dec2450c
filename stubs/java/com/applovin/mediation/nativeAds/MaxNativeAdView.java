// Stand-in for the AppLovin MAX SDK (not served): the view a native ad is rendered into; here it
// holds only a grey "Ad" placeholder. Built by MaxNativeAdLoader.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.StandIn;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) {
        super(context);
        addView(StandIn.placeholder(context, 100));
    }
}
