/*
 * Immutable description of one configured page. It holds a title, four flex layout strings, the
 * ads JSON object, the widgets array, ad settings and a keyword list. equals, hashCode and
 * toString each cover all 13 fields in constructor order.
 */
package app.config;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PageItem {

    public final JSONObject ads;
    public final boolean adPageEnable;
    public final String adNetwork;
    public final String bannerUnitId;
    public final String rectangleBannerUnitId;
    public final String nativeUnitId;
    public final List keywords;
    public final String flexAlignItems;
    public final String flexDirection;
    public final String flexJustifyContent;
    public final String flexWrap;
    public final String title;
    public final JSONArray widgets;

    /**
     * The arguments are positional and include many adjacent Strings. The order is title, the four
     * flex values, ads, widgets, adPageEnable, network, the three unit ids and keywords, which
     * differs from the order in which the fields are declared.
     */
    public PageItem(String title, String flexDirection, String flexWrap, String flexJustifyContent, String flexAlignItems, JSONObject ads, JSONArray widgets, boolean adPageEnable, String adNetwork, String bannerUnitId, String rectangleBannerUnitId, String nativeUnitId, List keywords) {
        this.title = title;
        this.flexDirection = flexDirection;
        this.flexWrap = flexWrap;
        this.flexJustifyContent = flexJustifyContent;
        this.flexAlignItems = flexAlignItems;
        this.ads = ads;
        this.widgets = widgets;
        this.adPageEnable = adPageEnable;
        this.adNetwork = adNetwork;
        this.bannerUnitId = bannerUnitId;
        this.rectangleBannerUnitId = rectangleBannerUnitId;
        this.nativeUnitId = nativeUnitId;
        this.keywords = keywords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageItem)) {
            return false;
        }
        PageItem pageItem = (PageItem) obj;
        // ads and widgets are compared with org.json's equals, which is identity, so two items
        // parsed separately from identical JSON are not equal.
        return Intrinsics.areEqual(this.title, pageItem.title) && Intrinsics.areEqual(this.flexDirection, pageItem.flexDirection) && Intrinsics.areEqual(this.flexWrap, pageItem.flexWrap) && Intrinsics.areEqual(this.flexJustifyContent, pageItem.flexJustifyContent) && Intrinsics.areEqual(this.flexAlignItems, pageItem.flexAlignItems) && Intrinsics.areEqual(this.ads, pageItem.ads) && Intrinsics.areEqual(this.widgets, pageItem.widgets) && this.adPageEnable == pageItem.adPageEnable && Intrinsics.areEqual(this.adNetwork, pageItem.adNetwork) && Intrinsics.areEqual(this.bannerUnitId, pageItem.bannerUnitId) && Intrinsics.areEqual(this.rectangleBannerUnitId, pageItem.rectangleBannerUnitId) && Intrinsics.areEqual(this.nativeUnitId, pageItem.nativeUnitId) && Intrinsics.areEqual(this.keywords, pageItem.keywords);
    }

    @Override
    public final int hashCode() {
        // Every reference field is dereferenced, so any null field makes this throw
        // NullPointerException. The boolean contributes 1 or 0, and the running value is
        // multiplied by 31 between fields.
        return this.keywords.hashCode() + (((((((this.widgets.hashCode() + ((this.ads.hashCode() + ((((this.title.hashCode() * 31 + this.flexDirection.hashCode()) * 31 + this.flexWrap.hashCode()) * 31 + this.flexJustifyContent.hashCode()) * 31 + this.flexAlignItems.hashCode()) * 31) * 31)) * 31) + (this.adPageEnable ? 1 : 0)) * 31 + this.adNetwork.hashCode()) * 31 + this.bannerUnitId.hashCode()) * 31 + this.rectangleBannerUnitId.hashCode()) * 31 + this.nativeUnitId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "PageItem(title=" + this.title + ", flexDirection=" + this.flexDirection + ", flexWrap=" + this.flexWrap
                + ", flexJustifyContent=" + this.flexJustifyContent + ", flexAlignItems=" + this.flexAlignItems
                + ", ads=" + this.ads + ", widgets=" + this.widgets + ", adPageEnable=" + this.adPageEnable
                + ", adNetwork=" + this.adNetwork + ", bannerUnitId=" + this.bannerUnitId
                + ", rectangleBannerUnitId=" + this.rectangleBannerUnitId + ", nativeUnitId=" + this.nativeUnitId
                + ", keywords=" + this.keywords + ")";
    }
}
