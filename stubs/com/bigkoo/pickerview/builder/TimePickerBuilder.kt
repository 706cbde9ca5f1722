// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.builder.TimePickerBuilder), which no registry here
// serves: collects the picker's settings; build() makes the TimePickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import androidx.annotation.ColorInt
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerBuilder(private val context: Context?, private val listener: OnTimeSelectListener) {
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var title = ""
    private var cancelColor: Int? = null
    private var submitColor: Int? = null
    private var contentTextSizeSp = 18

    /** Which of year, month, day, hour, minute, second are shown. */
    fun setType(type: BooleanArray): TimePickerBuilder = apply { this.type = type }

    fun setTitleText(title: String): TimePickerBuilder = apply { this.title = title }

    fun setCancelColor(@ColorInt color: Int): TimePickerBuilder = apply { cancelColor = color }

    fun setSubmitColor(@ColorInt color: Int): TimePickerBuilder = apply { submitColor = color }

    fun setContentTextSize(sizeSp: Int): TimePickerBuilder = apply { contentTextSizeSp = sizeSp }

    /** Kept for the callers: the stub's columns are NumberPickers, whose line spacing is fixed. */
    fun setLineSpacingMultiplier(multiplier: Float): TimePickerBuilder = this

    fun build(): TimePickerView =
        TimePickerView(context!!, listener, type, title, cancelColor, submitColor, contentTextSizeSp)
}
