/*
 * The stored int is kept in the field value. It is read from SharedPreferences, or from the XML
 * default, when the preference is set up, and it is written back only when a drag on the bar ends
 * and the change listener accepts it. onBindView copies it into each bar that is bound.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import threedroid.gesture.control.R

/**
 * Stores an int from 0 to android:max (100 when absent) through a seek bar. The value is kept
 * when the finger leaves the bar.
 */
class SeekBarPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs), SeekBar.OnSeekBarChangeListener {
    private val max = attrs?.getAttributeIntValue(ANDROID_NS, "max", 100) ?: 100
    private var value = 0

    init {
        layoutResource = R.layout.preference_seek_bar
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any = a.getInt(index, 0)

    @Deprecated("Deprecated in Java")
    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        // When there is nothing to restore, the XML default is both kept and persisted, so the key
        // holds a value from the start.
        value = if (restorePersistedValue) getPersistedInt(value) else defaultValue as Int
        if (!restorePersistedValue) {
            persistInt(value)
        }
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        val seekBar: SeekBar = view.findViewById(R.id.seek_bar)
        // max is set before progress because SeekBar clamps progress to its current max. With
        // android:max 200 and a stored 150, setting progress while the bar's max is still the
        // default 100 would leave it at 100.
        seekBar.max = max
        seekBar.progress = value
        seekBar.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (callChangeListener(seekBar.progress)) {
            value = seekBar.progress
            persistInt(value)
        }
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
