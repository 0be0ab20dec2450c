package utils

import org.json.JSONObject

// Typed reads of an optional key of a JSON object: a missing key (or JSON null) gives null.

fun optStringOrNull(key: String, json: JSONObject): String? =
    if (json.has(key) && !json.isNull(key)) json.getString(key) else null

/**
 * A present value of the wrong type still throws JSONException from the get call; it does not give
 * null.
 */
fun optIntOrNull(key: String, json: JSONObject): Int? =
    if (json.has(key) && !json.isNull(key)) json.getInt(key) else null

fun optLongOrNull(key: String, json: JSONObject): Long? =
    if (json.has(key) && !json.isNull(key)) json.getLong(key) else null

fun optBooleanOrNull(key: String, json: JSONObject): Boolean? =
    if (json.has(key) && !json.isNull(key)) json.getBoolean(key) else null
