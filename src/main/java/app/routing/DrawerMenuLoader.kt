/*
 * Builds drawer menu data from the private "config" preferences: two boolean flags and a JSON
 * array of item objects, emitted once as LiveData. Each item's text fields come through
 * readString, so an absent or JSON-null key becomes an empty string, or "{}" for pageExtra.
 */
package app.routing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainViewModel
import drawer.DrawerItem
import org.json.JSONArray
import org.json.JSONObject

fun MainViewModel.loadDrawerMenu(): LiveData<DrawerData> = liveData {
    val enableDrawer = adConfig.context.getSharedPreferences(
        "config",
        Context.MODE_PRIVATE
    ).getBoolean("enableDrawer", false)
    val drawerWithIcon = adConfig.context.getSharedPreferences(
        "config",
        Context.MODE_PRIVATE
    ).getBoolean("drawerWithIcon", false)
    val json = adConfig.context.getSharedPreferences(
        "config",
        Context.MODE_PRIVATE
    ).getString("drawerMenu", "[]")
    // A malformed stored string makes this constructor throw a JSONException inside the liveData
    // block.
    val jsonArray = JSONArray(json)
    // getJSONObject throws if an element is not an object, and an empty array gives an empty item
    // list.
    val items = Array(jsonArray.length()) { index ->
        val obj = jsonArray.getJSONObject(index)
        DrawerItem(
            iconUrl = readString("iconUrl", obj) ?: "",
            name = readString("name", obj) ?: "",
            pageType = readString("pageType", obj) ?: "",
            pageUrl = readString("pageUrl", obj) ?: "",
            pageTitle = readString("pageTitle", obj) ?: "",
            pageExtra = readString("pageExtra", obj) ?: "{}",
        )
    }
    emit(DrawerData(enableDrawer, drawerWithIcon, items.toList()))
}

// The key's value as text, or null when the key is absent or JSON null.
private fun readString(key: String, obj: JSONObject): String? =
    if (obj.isNull(key)) null else obj.optString(key)
