// Part of the stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): dp to pixels for the views it builds
// in code.
package com.tencent.qcloud.tim.uikit.utils

import android.content.Context

internal fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
