/*
 * Value holder for an ad network, a unit id and a keyword list, with field-by-field equality,
 * hashing and a readable string form, so two states with the same three values compare equal.
 */
package app.wallpaper.update;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BottomAdState {
    public final String adNetwork;
    public final String unitId;
    public final List keywords;

    public BottomAdState(String adNetwork, String unitId, List keywords) {
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a BottomAdState, null included, becomes null here and makes
        // equals return false.
        BottomAdState bottomAdState = obj instanceof BottomAdState ? (BottomAdState) obj : null;
        if (bottomAdState == null) {
            return false;
        }
        // areEqual treats two nulls as equal, so equals still works on the null fields that make
        // hashCode throw.
        return Intrinsics.areEqual(this.adNetwork, bottomAdState.adNetwork) && Intrinsics.areEqual(this.unitId, bottomAdState.unitId) && Intrinsics.areEqual(this.keywords, bottomAdState.keywords);
    }

    /**
     * The hash is (adNetwork * 31 + unitId) * 31 + keywords. With field hashes 1, 2 and 3 it gives
     * (31 + 2) * 31 + 3 = 1026, so swapping fields changes the result.
     */
    @Override
    public final int hashCode() {
        // adNetwork, unitId and keywords must be non-null, or hashCode throws NullPointerException.
        return this.keywords.hashCode() + (this.adNetwork.hashCode() * 31 + this.unitId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "BottomAdState(adNetwork=" + this.adNetwork + ", unitId=" + this.unitId + ", keywords=" + this.keywords + ")";
    }
}
