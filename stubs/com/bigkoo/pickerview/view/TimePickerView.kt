// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView), which no registry here
// serves: a dialog at the bottom of the screen with a NumberPicker column for each of year (1900-2100), month,
// day, hour, minute and second that setType shows, starting at the current time; 确定 hands the picked time to
// the OnTimeSelectListener (hidden columns keep the current time's values), 取消 just closes.
// Layout: stubs/res/layout/pickerview_time.xml.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.quaderen.greathealth.R
import java.util.Calendar
import java.util.Date

class TimePickerView internal constructor(
    context: Context,
    private val listener: OnTimeSelectListener,
    type: BooleanArray,
    title: String,
    cancelColor: Int?,
    submitColor: Int?,
    contentTextSizeSp: Int
) {
    private val dialog = Dialog(context)
    private val columns: List<NumberPicker>

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = LayoutInflater.from(context).inflate(R.layout.pickerview_time, null)
        dialog.setContentView(root)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        root.findViewById<TextView>(R.id.tvTitle)!!.text = title
        val cancel = root.findViewById<TextView>(R.id.btnCancel)!!
        val submit = root.findViewById<TextView>(R.id.btnSubmit)!!
        cancelColor?.let { cancel.setTextColor(it) }
        submitColor?.let { submit.setTextColor(it) }
        cancel.setOnClickListener { dialog.dismiss() }
        submit.setOnClickListener {
            listener.onTimeSelect(selectedDate(), null)
            dialog.dismiss()
        }

        val now = Calendar.getInstance()
        val ids = intArrayOf(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second)
        val mins = intArrayOf(1900, 1, 1, 0, 0, 0)
        val maxs = intArrayOf(2100, 12, now.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59)
        val values = intArrayOf(
            now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
            now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)
        )
        columns = ids.indices.map { i ->
            root.findViewById<NumberPicker>(ids[i])!!.apply {
                minValue = mins[i]
                maxValue = maxs[i]
                value = values[i]
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                visibility = if (i < type.size && type[i]) View.VISIBLE else View.GONE
                // NumberPicker text size can only be set from API 29, so on older devices this
                // stub ignores setContentTextSize, unlike the library, whose wheels take the size
                // on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp.toFloat(), resources.displayMetrics
                    )
                }
            }
        }
        // the day column follows the length of the picked month
        val updateDays = NumberPicker.OnValueChangeListener { _, _, _ ->
            val month = Calendar.getInstance()
            month.clear()
            month.set(columns[0].value, columns[1].value - 1, 1)
            columns[2].maxValue = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        columns[0].setOnValueChangedListener(updateDays)
        columns[1].setOnValueChangedListener(updateDays)
    }

    fun show() {
        dialog.show()
    }

    private fun selectedDate(): Date {
        val picked = Calendar.getInstance()
        picked.clear()
        picked.set(
            columns[0].value, columns[1].value - 1, columns[2].value,
            columns[3].value, columns[4].value, columns[5].value
        )
        return picked.time
    }
}
