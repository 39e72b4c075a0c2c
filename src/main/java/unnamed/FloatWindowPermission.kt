package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings

object FloatWindowPermission {

    /**
     * Drawing over other apps needs the user's consent from M on; before M the manifest
     * permission is enough.
     */
    @JvmStatic
    fun isGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
}
