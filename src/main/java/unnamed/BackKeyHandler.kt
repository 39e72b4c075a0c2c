package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.Toast
import threedroid.gesture.control.R

/**
 * Back on the home screen: the first press only asks for a second one, and a second press within
 * 2 s finishes the activity. A press after that counts as a first press again.
 */
class BackKeyHandler(private val activity: Activity) {
    private var lastPressTime: Long? = null

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val now = SystemClock.uptimeMillis()
        val last = lastPressTime
        if (last != null && now - last < EXIT_INTERVAL_MS) {
            activity.finish()
        } else {
            lastPressTime = now
            Toast.makeText(activity, R.string.press_again_exit, Toast.LENGTH_SHORT).show()
        }
        return true
    }

    companion object {
        const val EXIT_INTERVAL_MS = 2000L
    }
}
