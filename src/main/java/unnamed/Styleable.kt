package unnamed

import threedroid.gesture.control.R

/** The styleable arrays of the custom layouts; each holds one attribute, read at index 0. */
object Styleable {
    @JvmField
    val FixedRateRelativeLayout: IntArray = R.styleable.FixedRateRelativeLayout

    @JvmField
    val RoundedConnerFrameLayout: IntArray = R.styleable.RoundedConnerFrameLayout
}

object ViewIds {
    val toolbar: Int = R.id.toolbar
}
