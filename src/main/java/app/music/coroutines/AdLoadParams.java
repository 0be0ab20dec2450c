/*
 * Holds an ad network name, a unit id and a keyword list in final fields, and defines equality,
 * hashing and text output over all three.
 */
package app.music.coroutines;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadParams {

    public final String adNetwork;

    public final String unitId;

    public final List keywords;

    public AdLoadParams(String adNetwork, String unitId, List keywords) {
        this.adNetwork = adNetwork;
        this.unitId = unitId;
        this.keywords = keywords;
    }

    /**
     * Compares the fields in order with the null-tolerant Intrinsics.areEqual, so the first
     * differing field decides false and two null fields count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdLoadParams)) {
            return false;
        } else {
            AdLoadParams that = (AdLoadParams) other;
            String otherNetwork = that.adNetwork;
            if (!Intrinsics.areEqual(this.adNetwork, otherNetwork)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unitId, that.unitId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keywords, that.keywords)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Combines the three field hashes as (network*31 + unit)*31 + keywords; hashes 1, 2 and 3 give
     * (31+2)*31+3 = 1026. Unlike equals, it calls hashCode on each field directly, so a null field
     * throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = this.adNetwork.hashCode() * 31;
        int combined = (result + this.unitId.hashCode()) * 31;
        return this.keywords.hashCode() + combined;
    }

    /**
     * Produces text such as BottomAdState(adNetwork=a, unitId=b, keywords=[x, y]), with the list
     * printed by its own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BottomAdState(adNetwork=");
        sb.append(this.adNetwork);
        sb.append(", unitId=");
        sb.append(this.unitId);
        sb.append(", keywords=");
        sb.append(this.keywords);
        sb.append(")");
        return sb.toString();
    }
}
