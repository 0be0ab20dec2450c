/*
 * Immutable value holding the drawer settings: whether the drawer is enabled, whether rows show
 * icons, and the menu entries. It has value-based equals, hashCode and toString.
 */
package app.routing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DrawerData {
    public final boolean enableDrawer;
    public final boolean drawerWithIcon;
    public final List drawerMenuList;

    public DrawerData(boolean enableDrawer, boolean drawerWithIcon, List drawerMenuList) {
        this.enableDrawer = enableDrawer;
        this.drawerWithIcon = drawerWithIcon;
        this.drawerMenuList = drawerMenuList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawerData)) {
            return false;
        }
        DrawerData drawerData = (DrawerData) obj;
        if (this.enableDrawer != drawerData.enableDrawer) {
            return false;
        }
        if (this.drawerWithIcon != drawerData.drawerWithIcon) {
            return false;
        }
        // The lists are compared null-safely, so two instances with null lists are equal.
        return Intrinsics.areEqual(this.drawerMenuList, drawerData.drawerMenuList);
    }

    public final int hashCode() {
        // Example: enableDrawer true and drawerWithIcon false give ((1*31)+0)*31 = 961 plus the
        // list hash; drawerMenuList must be non-null here.
        return this.drawerMenuList.hashCode() + ((((this.enableDrawer ? 1 : 0) * 31) + (this.drawerWithIcon ? 1 : 0)) * 31);
    }

    public final String toString() {
        return "DrawerData(enableDrawer=" + this.enableDrawer + ", drawerWithIcon=" + this.drawerWithIcon + ", drawerMenuList=" + this.drawerMenuList + ")";
    }
}
