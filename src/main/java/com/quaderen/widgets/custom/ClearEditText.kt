/*
 * Shows a clear icon in the right compound-drawable slot only while the field has focus and
 * contains text, and empties the field when that icon is tapped. Both text changes and focus
 * changes run the same update, and the update keeps the other three drawable slots as they are.
 */
package com.quaderen.widgets.custom

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点它清空内容
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Index 2 is the right slot: a right drawable set in the layout is used as the icon, otherwise
     * the system clear icon is used, sized to a square of the text size.
     */
    private val mClearDrawable: Drawable? = compoundDrawables[2]
        ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            setBounds(0, 0, textSize.toInt(), textSize.toInt())
        }

    /**
     * The property above is initialized before this block runs, so the first update already has
     * the icon.
     */
    init {
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawables
        // Hiding the icon sets the slot to null, so the touch check below sees no icon and leaves
        // the touch alone.
        setCompoundDrawables(drawables[0], drawables[1], if (show) mClearDrawable else null, drawables[3])
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val clear = compoundDrawables[2]
        // The hit area runs from the start of the right padding, which includes the drawable, to
        // the inner edge of plain padding. Only ACTION_UP triggers clearing; the down event still
        // goes to super.
        if (clear != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingRight && event.x <= width - paddingRight
        ) {
            // Clearing the text fires afterTextChanged, which hides the icon again.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
