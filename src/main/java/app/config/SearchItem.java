/*
 * Value holder for one search entry: an optional image plus type, title, url, and extra stored as
 * JSON text. SearchDataLoader builds it from stored JSON, where image may be absent and extra
 * falls back to "{}". equals and toString cover all five fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;


public final class SearchItem {
    public final String image;
    public final String type;
    public final String title;
    public final String url;
    public final String extra;

    public SearchItem(String image, String type, String title, String url, String extra) {
        this.image = image;
        this.type = type;
        this.title = title;
        this.url = url;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchItem)) {
            return false;
        }
        SearchItem searchItem = (SearchItem) obj;
        return Intrinsics.areEqual(this.image, searchItem.image) && Intrinsics.areEqual(this.type, searchItem.type) && Intrinsics.areEqual(this.title, searchItem.title) && Intrinsics.areEqual(this.url, searchItem.url) && Intrinsics.areEqual(this.extra, searchItem.extra);
    }

    @Override
    public final int hashCode() {
        // image is the only field checked for null and counts as 0 when absent; a null type,
        // title, url or extra would throw NullPointerException here.
        String image = this.image;
        return this.extra.hashCode() + ((((image == null ? 0 : image.hashCode()) * 31 + this.type.hashCode()) * 31 + this.title.hashCode()) * 31 + this.url.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SearchItem(image=").append(this.image).append(", type=").append(this.type)
                .append(", title=").append(this.title).append(", url=").append(this.url).append(", extra=").append(this.extra).append(")").toString();
    }
}
