/*
 * Turns touches on the bottom edge strip into gestures: a down widens the strip to half the screen
 * height, a release after sliding far enough up triggers a bottom swipe through the accessibility
 * service, and holding still after sliding up triggers a bottom hold through a delayed handler
 * message. All state lives in FloatBallManager's shared touch fields, so showBottomBackView must
 * already have created the strip and the handler.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class BallTouchListener(private val context: Context): View.OnTouchListener {

    /**
     * Main method inside this {@link View.OnTouchListener} to determine which logic should go
     * by detecting users' touch actions.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                FloatBallManager.longPressing = false
                // Converts y from the thin strip to the coordinates of the enlarged
                // bottom-anchored window: e.g. screen height 2000, strip height 24 and y 12 give
                // 12 + 1000 - 24 = 988.
                val touchY: Float = event.y + FloatBallManager.metricsHeight!! / 2 - FloatBallManager.bottomBackView!!.height
                FloatBallManager.touchStartY = touchY
                FloatBallManager.touchStartX = event.x
                FloatBallManager.applyBackViewWidth(FloatBallManager.bottomBackView, FloatBallManager.metricsHeight!! / 2)
                Log.i("FUCK", "ACTION_DOWN mTouchStartY = ${FloatBallManager.touchStartY} ")
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                FloatBallManager.applyBackViewWidth(FloatBallManager.bottomBackView, ViewConfiguration.get(context).scaledEdgeSlop)
                FloatBallManager.handler?.removeMessages(HideHandler.MSG_WHAT_LONG_PRESS)
                // touchStartY follows the finger on each move, so the swipe fires only if it ended
                // in the upper third of the enlarged window, was not cancelled and no hold occurred.
                if (event.actionMasked == MotionEvent.ACTION_UP && !FloatBallManager.longPressing && FloatBallManager.touchStartY < FloatBallManager.metricsHeight!! / 3) {
                    AccessibilityHelper.performBottomSwipe(context as AccessibilityService)
                }
                FloatBallManager.longPressing = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (FloatBallManager.longPressing) {
                    return true
                }
                val dis = abs(event.y - FloatBallManager.touchStartY)
                // A hold is detected when mostly vertical movement, already above the threshold,
                // steps under 2 dp between events; only one delayed message stays pending, and a
                // larger step cancels it.
                if (abs(event.y - FloatBallManager.touchStartY) > abs(event.x - FloatBallManager.touchStartX)) {
                    if (FloatBallManager.touchStartY < FloatBallManager.metricsHeight!! / 3) {
                        if (dis < ViewUtil.dpToPx(FloatBallManager.bottomBackView!!, 2f)) {
                            if (!FloatBallManager.handler!!.hasMessages(HideHandler.MSG_WHAT_LONG_PRESS)) {
                                FloatBallManager.handler?.sendEmptyMessageDelayed(HideHandler.MSG_WHAT_LONG_PRESS, 30)
                            }
                        } else {
                            FloatBallManager.handler?.removeMessages(HideHandler.MSG_WHAT_LONG_PRESS)
                        }
                    }
                }

                // Updating the start point on each move makes the 2 dp test per event; once a hold
                // starts, the early return freezes it, so the release cannot also swipe.
                FloatBallManager.touchStartY = event.y
                FloatBallManager.touchStartX = event.x
            }
        }
        return true
    }

}
