package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

class AppLaunchItem(private val pm: PackageManager, private val applicationInfo: ApplicationInfo, private val context: Context, private val packageName: String, ic: Drawable) : AppItem(ic) {

    /**
     * The menu is closed before the app launch. An app without a launcher activity, or one
     * uninstalled since the menu was filled, is not started.
     */
    override fun onClick() {
        FloatBallManager.closeMenu()
        val intent = pm.getLaunchIntentForPackage(applicationInfo.packageName) ?: return
        context.startActivity(intent)
    }
}
