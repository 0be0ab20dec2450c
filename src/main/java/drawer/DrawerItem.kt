package drawer

/**
 * One entry of the config's drawerMenu array. The Java callers read the fields; DrawerMenuLoader
 * builds it with the JSON key names.
 */
class DrawerItem(
    iconUrl: String,
    @JvmField val name: String,
    pageType: String,
    pageUrl: String,
    pageTitle: String,
    pageExtra: String,
) {
    /**
     * Constructor parameters follow the JSON keys. The fields keep the shorter names that the Java
     * callers read.
     */
    @JvmField val icon: String = iconUrl
    @JvmField val type: String = pageType
    @JvmField val title: String = pageTitle
    @JvmField val url: String = pageUrl
    @JvmField val extra: String = pageExtra
}
