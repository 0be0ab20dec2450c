/*
 * Immutable value holding an ad network, unit id and keyword list, with field-by-field equality,
 * hashing and a readable string form.
 */
package app.widget;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BottomAdState {

  public final String adNetwork;
  public final String unitId;
  public final List keywords;

  public BottomAdState(
    String adNetwork,
    String unitId,
    List keywords
  ) {
    this.adNetwork = adNetwork;
    this.unitId = unitId;
    this.keywords = keywords;
  }

  /**
   * Each field is compared with the null-tolerant areEqual. The list compares element by element
   * in order, so two states with the same keywords in a different order are not equal.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BottomAdState)) {
      return false;
    }
    BottomAdState bottomAdState = (BottomAdState) obj;
    if (
      !Intrinsics.areEqual(this.adNetwork, bottomAdState.adNetwork)
    ) {
      return false;
    }
    if (
      !Intrinsics.areEqual(this.unitId, bottomAdState.unitId)
    ) {
      return false;
    }
    return Intrinsics.areEqual(this.keywords, bottomAdState.keywords);
  }

  /**
   * adNetwork, unitId and keywords must be non-null or this throws, unlike equals, which tolerates
   * nulls.
   */
  public final int hashCode() {
    // This folds the fields in order adNetwork, unitId, keywords. For example, hashes 1, 2 and 3
    // give (1*31 + 2)*31 + 3 = 1026.
    return this.keywords.hashCode() +
    (this.adNetwork.hashCode() * 31 + this.unitId.hashCode()) * 31;
  }

  public final String toString() {
    String adNetwork = this.adNetwork;
    String unitId = this.unitId;
    List keywords = this.keywords;
    StringBuilder sb = new StringBuilder("BottomAdState(adNetwork=");
    sb.append(adNetwork);
    sb.append(", unitId=");
    sb.append(unitId);
    sb.append(", keywords=");
    sb.append(keywords);
    sb.append(")");
    return sb.toString();
  }
}
