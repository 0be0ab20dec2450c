package json;

import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's JSON helpers: safe getters that return null when the
 * key is absent or of another type, put-if-present writers for the config preferences, the config
 * base-URL lookup and the URL-list cleanup.
 */
public final class JsonExtractor {

    private JsonExtractor() {
    }

    public static String optString(String key, JSONObject object) {
        try {
            // Both an absent key and JSON null give null. Any exception from the read is also
            // turned into null.
            return object.has(key) && !object.isNull(key) ? object.getString(key) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same as optString. A missing key gives null, where JSONObject.getString would throw.
     */
    public static String getString(String key, JSONObject object) {
        return optString(key, object);
    }

    public static Boolean optBoolean(String key, JSONObject object) {
        try {
            // JSON null counts as absent, so the result is null, not false.
            return object.has(key) && !object.isNull(key) ? object.getBoolean(key) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static Integer optInt(String key, JSONObject object) {
        try {
            // A value that getInt cannot read as a number, such as "abc", lands in the catch and
            // gives null.
            return object.has(key) && !object.isNull(key) ? object.getInt(key) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static Long optLong(String key, JSONObject object) {
        try {
            return object.has(key) && !object.isNull(key) ? object.getLong(key) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Alias of optLong.
     */
    public static Long getLong(String key, JSONObject object) {
        return optLong(key, object);
    }

    public static JSONObject optJsonObject(String key, JSONObject object) {
        try {
            return object.has(key) && !object.isNull(key) ? object.getJSONObject(key) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Alias of optJsonObject.
     */
    public static JSONObject getObject(String key, JSONObject object) {
        return optJsonObject(key, object);
    }

    /**
     * Alias of optJsonObject.
     */
    public static JSONObject getJsonObject(String key, JSONObject object) {
        return optJsonObject(key, object);
    }

    public static JSONArray getJsonArray(String key, JSONObject object) {
        try {
            // A string or object under the key gives null instead of throwing.
            return object.has(key) && !object.isNull(key) ? object.getJSONArray(key) : null;
        } catch (Exception e) {
            return null;
        }
    }

    // A present value is always written; an absent one writes the default unless partial.
    public static void putString(SharedPreferences.Editor editor, String key, String value, String defaultValue, boolean partial) {
        if (value != null) {
            editor.putString(key, value);
        } else if (!partial) {
            editor.putString(key, defaultValue);
        }
    }

    /**
     * Same rule as putString: with partial set, an absent value leaves the stored entry untouched.
     */
    public static void putInt(SharedPreferences.Editor editor, String key, Integer value, int defaultValue, boolean partial) {
        if (value != null) {
            editor.putInt(key, value);
        } else if (!partial) {
            editor.putInt(key, defaultValue);
        }
    }

    /**
     * Same rule as putString: with partial set, an absent value leaves the stored entry untouched.
     */
    public static void putLong(SharedPreferences.Editor editor, String key, Long value, long defaultValue, boolean partial) {
        if (value != null) {
            editor.putLong(key, value);
        } else if (!partial) {
            editor.putLong(key, defaultValue);
        }
    }

    // Flags default to false.
    public static void putBoolean(SharedPreferences.Editor editor, String key, Boolean value, boolean partial) {
        if (value != null) {
            editor.putBoolean(key, value);
        } else if (!partial) {
            editor.putBoolean(key, false);
        }
    }

    /**
     * configJson maps package names to base URLs (the R.string.cleuzvtfdwi resource); the entry for
     * packageName is the base URL.
     */
    public static String baseUrlFor(String configJson, String packageName) throws JSONException {
        // Throws JSONException when the text is not JSON or has no entry for packageName. There is
        // no fallback here.
        return new JSONObject(configJson).getString(packageName);
    }

    // Drops blank entries, so only usable URLs are numbered.
    public static void sanitize(List<String> list) {
        // Edits the list in place, so it must be mutable. For example, ["a", " ", null] becomes
        // ["a"].
        list.removeIf(entry -> entry == null || entry.trim().isEmpty());
    }
}
