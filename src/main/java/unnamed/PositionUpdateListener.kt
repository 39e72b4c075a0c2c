/*
 * Writes each animated x from snapBallToSide into the ball's params and relayouts; after the ball
 * is removed, only the params change.
 */
package unnamed

import android.animation.ValueAnimator

object PositionUpdateListener : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        FloatBallManager.ballParams!!.x = animation.animatedValue as Int
        FloatBallManager.floatBall ?: return
        FloatBallManager.windowManager!!.updateViewLayout(FloatBallManager.floatBall, FloatBallManager.ballParams)
    }

}
