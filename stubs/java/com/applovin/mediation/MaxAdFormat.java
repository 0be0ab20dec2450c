// Stand-in for the AppLovin MAX SDK (not served): the ad-view formats (banner, MREC) that the
// app's banner / MREC helpers pass to MaxAdView.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "MaxAdFormat{" + label + "}";
    }
}
