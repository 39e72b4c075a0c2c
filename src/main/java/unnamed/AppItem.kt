package unnamed

import android.graphics.drawable.Drawable

/** One row of the float menu: its icon, and what a tap on it does. */
abstract class AppItem(val icon: Drawable) {
    abstract fun onClick()
}

/** Width and height in pixels of a float menu row. */
class ItemSize(val width: Int, val height: Int)
