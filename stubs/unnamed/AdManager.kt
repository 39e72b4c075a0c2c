/*
 * Stand-in for the ad service, which is not rebuilt here: it keeps the container it is handed and
 * shows no ads, so no interstitial is ever shown.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout

object AdManager {
    private var adContainer: FrameLayout? = null

    @JvmStatic
    fun setAdContainer(container: FrameLayout?) {
        adContainer = container
    }

    @JvmStatic
    fun attach(activity: Activity) {}

    @JvmStatic
    fun release() {
        adContainer = null
    }

    @JvmStatic
    fun isInterstitialAdShown(): Boolean = false
}
