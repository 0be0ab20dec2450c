/*
 * Shows a settings screen built from the setting XML resource and applies the dark-theme choice
 * app-wide. On creation it titles the action bar and, only if "useDarkTheme" is not stored yet,
 * seeds it from the current system night mode. Between resume and pause it listens for shared
 * preference changes and sets the default night mode from that flag. Tapping the
 * "mediationDebugger" preference opens the AppLovin mediation debugger.
 */
package com.galdevik.pomni.wallpaper.screen.background.ui.setting

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.applovin.sdk.AppLovinSdk
import com.galdevik.pomni.wallpaper.screen.background.R

class SettingFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be an AppCompatActivity, or this cast throws.
        val activity = this.activity as AppCompatActivity
        activity.supportActionBar?.title = getString(R.string.yuuwhzleuiucoanhde)
        val context = requireContext()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val edit = prefs.edit()
        // Masking keeps only the night bits of uiMode, so other UI mode flags do not affect the
        // comparison below.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isNight = nightMode == Configuration.UI_MODE_NIGHT_YES
        // Default the dark theme setting to the current system night mode
        if (!prefs.contains("useDarkTheme")) {
            edit.putBoolean("useDarkTheme", isNight)
        }
        edit.apply()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.setting, rootKey)
    }

    override fun onResume() {
        var preferences: SharedPreferences? = null
        super.onResume()
        var manager = preferenceScreen.preferenceManager
        if (manager != null) {
            preferences = manager.sharedPreferences
        }
        // The listener is registered only while resumed; onPause removes it, so changes made while
        // paused are not applied here.
        preferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        var preferences: SharedPreferences? = null
        super.onPause()
        var manager = preferenceScreen.preferenceManager
        if (manager != null) {
            preferences = manager.sharedPreferences
        }
        preferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // This runs on a change to any key, not only this one; a null preferences object or a
        // missing key gives false, which forces night mode off.
        val useDarkTheme = sharedPreferences?.getBoolean("useDarkTheme", false) ?: false
        if (useDarkTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if (preference.key == "mediationDebugger") {
            AppLovinSdk.getInstance(requireContext()).showMediationDebugger()
        }
        // Returning false keeps the default click handling for every preference, including the
        // debugger entry.
        return false
    }

}
