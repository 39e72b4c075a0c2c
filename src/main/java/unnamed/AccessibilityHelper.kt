package unnamed

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import com.dream.floatball.FloatBallService

/**
 * Asks whether this app's accessibility service is switched on, and maps the gestures to the
 * global actions that the service performs.
 */
object AccessibilityHelper {

    /**
     * True when FloatBallService is among the enabled accessibility services, a colon-separated
     * list of flattened component names in Settings.Secure.
     */
    fun isServiceEnabled(context: Context): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        val own = ComponentName(context, FloatBallService::class.java)
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == own }
    }

    fun performBack(service: AccessibilityService) = service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK)

    fun performBottomSwipe(service: AccessibilityService) = service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME)

    fun performBottomHold(service: AccessibilityService) = service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS)
}
