// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnTimeSelectListener), which no
// registry here serves: gets the picked time when the user confirms.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
