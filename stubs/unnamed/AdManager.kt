/*
 * Stand-in for the ad service, which is not rebuilt here: it shows no ads, so no interstitial is
 * ever shown.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout

object AdManager {

    @JvmStatic
    fun setAdContainer(container: FrameLayout?) {}

    @JvmStatic
    fun attach(activity: Activity) {}

    @JvmStatic
    fun release() {}

    @JvmStatic
    fun isInterstitialAdShown(): Boolean = false
}
