package com.quaderen.greathealth.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数点后最多两位，金额不超过 MAX_VALUE
 */
class EditInputFilter : InputFilter {

    companion object {
        /** 小数点后的位数 */
        private const val POINTER_LENGTH = 2

        /** 最大金额 */
        private const val MAX_VALUE = 99999999.99

        /** 整数部分至少一位，所以不能以小数点开头（"." 无法转成金额） */
        private val MONEY_PATTERN = Regex("^(\\d+(\\.\\d{0,$POINTER_LENGTH})?)?$")
    }

    /**
     * Returns null to keep the change, or the longest leading part of the inserted text that still
     * gives a valid amount ("" drops it). So a typed third decimal is dropped, and a pasted or set
     * "1234.5678" becomes "1234.56".
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val before = dest.subSequence(0, dstart).toString()
        val after = dest.subSequence(dend, dest.length).toString()
        if (isValid(before + source.subSequence(start, end) + after)) {
            return null
        }
        for (keep in end - start - 1 downTo 0) {
            val part = source.subSequence(start, start + keep)
            if (isValid(before + part + after)) {
                return part
            }
        }
        return ""
    }

    private fun isValid(text: String): Boolean {
        if (!MONEY_PATTERN.matches(text)) {
            return false
        }
        // "" is allowed: the field may be cleared.
        val value = text.toDoubleOrNull() ?: return true
        return value <= MAX_VALUE
    }
}
