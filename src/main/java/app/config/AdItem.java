/*
 * List entry for an ad slot, identified by a required id and optionally holding a FrameLayout.
 * Equality and hashing cover both fields, so two entries with the same id are equal only while
 * their containers also match, and two null containers count as a match.
 */
package app.config;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AdItem extends Item {
    public final String id;
    /**
     * Mutable and nullable. Assigning it changes what equals and hashCode return, so it should not
     * be reassigned while the item sits in a hash-based collection.
     */
    public FrameLayout containerView;

    public AdItem(String id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdItem)) {
            return false;
        }
        AdItem adItem = (AdItem) obj;
        return Intrinsics.areEqual(this.id, adItem.id) && Intrinsics.areEqual(this.containerView, adItem.containerView);
    }

    @Override
    public final int hashCode() {
        // The id hash times 31, plus the container's hash, or plus 0 while containerView is null.
        int hashCode = this.id.hashCode() * 31;
        FrameLayout containerView = this.containerView;
        return hashCode + (containerView == null ? 0 : containerView.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.id;
        FrameLayout containerView = this.containerView;
        return "AdItem(id=" + id + ", containerView=" + containerView + ")";
    }
}
