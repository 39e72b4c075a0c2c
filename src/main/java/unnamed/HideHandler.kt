/*
 * Runs delayed actions posted by FloatBallManager and BallTouchListener: removing the mask window
 * after its timeout, and starting a bottom hold. The hold case casts the context to
 * AccessibilityService, so the handler must be built from the service; setting longPressing first
 * lets BallTouchListener ignore later moves and skip the swipe.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.os.Handler
import android.os.Message

class HideHandler(private val context: Context) : Handler() {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_WHAT_REMOVE_MASK_VIEW -> {
                if (FloatBallManager.maskView != null) {
                    val windowManager = FloatBallManager.initWindowManager(
                        context
                    )
                    windowManager.removeView(FloatBallManager.maskView)
                    FloatBallManager.maskView = null
                }
            }
            MSG_WHAT_LONG_PRESS -> {
                FloatBallManager.longPressing = true
                AccessibilityHelper.performBottomHold(context as AccessibilityService)
            }
        }
        super.handleMessage(msg)
    }

    companion object {
        const val MSG_WHAT_LONG_PRESS = 1
        const val MSG_WHAT_REMOVE_MASK_VIEW = 2
    }
}
