/*
 * Builds the settings list from preferences.xml, trimmed to one category when the activity's
 * launchFunc names one, and wires the app shortcut entry to a picker dialog.
 * onSharedPreferenceChanged passes each key it knows to FloatBallService's applyOverlaySwitch or
 * to FloatBallManager. When no service is running, a change is only stored.
 */
package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceFragment
import androidx.appcompat.app.AlertDialog
import com.dream.floatball.AppAllSettingsActivity
import com.dream.floatball.FloatBallService
import threedroid.gesture.control.R

/**
 * The settings of the function that the settings screen was opened for (1 float ball, 2 gestures,
 * 3 status bar cover, anything else all of them). Values go to the default SharedPreferences, and
 * while the accessibility service runs each change is applied to its overlays at once.
 */
@Suppress("DEPRECATION")
class SettingsFragment : PreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences)
        val func = (activity as AppAllSettingsActivity).launchFunc
        // For example, func 2 keeps category_gesture and removes category_float_ball and
        // category_fullscreen, while 0 or 4 keeps all three.
        if (func in GROUPS) {
            GROUPS.filterKeys { it != func }.values.forEach { preferenceScreen.removePreference(findPreference(it)) }
        }
        findPreference(KEY_APP_SHORTCUT)?.setOnPreferenceClickListener {
            pickShortcuts()
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only while the screen is in front, so changes made while it
        // is paused are stored but not passed on from here.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        val service = FloatBallService.getInstance() ?: return
        // Seek bar values are percentages: a size of 50 becomes scale 0.5, and the opacity default
        // of 80 becomes 0.8. Side docking is applied only when it is switched on, and switching it
        // off does nothing here. A null key matches no branch.
        when (key) {
            "key_float_view_size" -> FloatBallManager.scaleBall(prefs.getInt(key, 100) / 100f)
            "key_float_view_tran" -> FloatBallManager.setBallAlpha(prefs.getInt(key, 80) / 100f)
            "key_switch_float_view_smart_hide" -> FloatBallManager.setSmartHide(service, prefs.getBoolean(key, false))
            "key_switch_float_view_auto_side_model" -> if (prefs.getBoolean(key, false)) FloatBallManager.setSideDocked(service, true)
            KEY_APP_SHORTCUT -> FloatBallManager.clearMenu()
            "key_fullscreen_height" -> FloatBallManager.updateFullscreenHeight(prefs.getInt(key, 0), service)
            "key_round_size" -> FloatBallManager.updateRoundCornerSize(prefs.getInt(key, 100), service)
            "key_theme_color" -> FloatBallManager.setThemeColor(prefs.getString(key, null) ?: getString(R.string.default_theme_color))
            FloatBallService.KEY_SWITCH_FLOAT_VIEW, FloatBallService.KEY_SWITCH_SIDE_BACK,
            FloatBallService.KEY_SWITCH_BOTTOM_BACK, FloatBallService.KEY_SWITCH_FULLSCREEN ->
                service.applyOverlaySwitch(key, prefs.getBoolean(key, false))
        }
    }

    /**
     * Lets the user tick launchable apps; OK stores their package names, comma-separated, in the
     * order of the list.
     */
    private fun pickShortcuts() {
        val pm = activity.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // A package with several launcher activities would come back once for each of them, so
        // names are deduplicated; labels and the checked array follow the same index order.
        val apps = pm.queryIntentActivities(launcher, 0).map { it.activityInfo.packageName }.distinct()
        val prefs = preferenceManager.sharedPreferences
        // An empty stored value splits into a single empty name, which matches no package.
        val chosen = prefs.getString(KEY_APP_SHORTCUT, "")!!.split(",")
        val checked = BooleanArray(apps.size) { apps[it] in chosen }
        val labels = apps.map { pm.getApplicationLabel(pm.getApplicationInfo(it, 0)) }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(R.string.pref_app_shortcut)
            .setMultiChoiceItems(labels, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                prefs.edit().putString(KEY_APP_SHORTCUT, apps.filterIndexed { i, _ -> checked[i] }.joinToString(",")).apply()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private companion object {
        const val KEY_APP_SHORTCUT = "key_app_shortcut"
        /**
         * Keys are launchFunc values, and values are the keys of preference categories on this
         * screen.
         */
        val GROUPS = mapOf(1 to "category_float_ball", 2 to "category_gesture", 3 to "category_fullscreen")
    }
}
