package unnamed

import androidx.appcompat.app.AppCompatDelegate

object CompatConfig {

    /** Lets AppCompat inflate vector drawables from resources on old platforms. */
    @JvmStatic
    fun setEnabled(enabled: Boolean) = AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled)
}
