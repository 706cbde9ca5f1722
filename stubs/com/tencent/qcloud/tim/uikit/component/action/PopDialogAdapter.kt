// Stand-in for Tencent TUIKit's PopDialogAdapter (com.tencent.qcloud.tim.uikit.component.action), which no
// registry here serves: a ListView adapter showing one row of text per PopMenuAction.
package com.tencent.qcloud.tim.uikit.component.action

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.tencent.qcloud.tim.uikit.utils.dp

class PopDialogAdapter : BaseAdapter() {
    private var dataSource: List<PopMenuAction> = emptyList()

    fun setDataSource(dataSource: List<PopMenuAction>) {
        this.dataSource = dataSource
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataSource.size

    override fun getItem(position: Int): PopMenuAction = dataSource[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView as? TextView ?: TextView(parent.context).apply {
            val context = parent.context
            setPadding(context.dp(16), context.dp(12), context.dp(16), context.dp(12))
            gravity = Gravity.CENTER_VERTICAL
            textSize = 15f
            setTextColor(Color.parseColor("#333333"))
        }
        row.text = getItem(position).actionName
        return row
    }
}
