/*
 * Renders one editable form row per member field and writes what the user types back to that row's
 * item as inputValue. The label and hint come from name, and the input type comes from keywords in
 * name. Each bind first detaches the watcher kept in the EditText's tag, then sets the text, then
 * attaches a fresh watcher and stores it in the tag. That order keeps setText from firing an
 * earlier watcher and keeps watchers from piling up on a reused EditText.
 */
package com.quaderen.greathealth.adapter.match

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.match.MatchMemberListBean

class MatchInputItemListAdapter(layoutId: Int) : BaseQuickAdapter<MatchMemberListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: MatchMemberListBean) {
        val mTvLeft = holder.getView<TextView>(R.id.mTvName)
        val mEtRight = holder.getView<EditText>(R.id.mEtName)
        if (!ObjectUtils.isEmpty(item.name)) {
            mTvLeft.text = item.name
            mEtRight.hint = "请输入" + item.name
            // phone number, ID card number and age fields take digits only
            if (item.name.contains("手机号码") || item.name.contains("身份证号码") || item.name.contains("年龄")) {
                mEtRight.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                mEtRight.inputType = InputType.TYPE_CLASS_TEXT
            }
        } else {
            mTvLeft.text = ""
        }
        (mEtRight.getTag(R.id.mEtName) as? TextWatcher)?.let { mEtRight.removeTextChangedListener(it) }
        // Typed inputValue, else a non-empty value, pre-fills the field. Otherwise it is cleared,
        // so the row shows no earlier text.
        if (!ObjectUtils.isEmpty(item.inputValue)) {
            mEtRight.setText(item.inputValue)
        } else if (!ObjectUtils.isEmpty(item.value)) {
            mEtRight.setText(item.value)
        } else {
            mEtRight.setText("")
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The position is read when the text changes, not at bind time, so the write goes
                // to whichever item the row shows now.
                data[holder.adapterPosition].inputValue = mEtRight.text.toString()
            }
        }
        mEtRight.addTextChangedListener(watcher)
        mEtRight.setTag(R.id.mEtName, watcher)
    }
}
