package unnamed

import android.content.Context
import android.view.View

object DisplayUtil {

    /** Rounds to the nearest pixel; for example 2dp at density 2.625 gives 5px. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

object ViewUtil {

    fun dpToPx(view: View, dp: Float): Int = DisplayUtil.dpToPx(view.context, dp)
}
