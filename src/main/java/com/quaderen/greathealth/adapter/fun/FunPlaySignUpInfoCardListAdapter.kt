/*
 * Binds a list of sign-up entries, each shown as a card with the signed-up name and phone number.
 * BaseQuickAdapter inflates the layout id given to the constructor and calls convert for each
 * item.
 */
package com.quaderen.greathealth.adapter.`fun`

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.`fun`.SignUpPeopleListBean

/**
 *
 * @Package:        com.quaderen.greathealth.adapter.fun
 * @ClassName:      FunPlaySignUpInfoCardListAdapter
 * @Description:     趣玩_组局_报名卡片列表
 */
class FunPlaySignUpInfoCardListAdapter(layoutId: Int) :
    BaseQuickAdapter<SignUpPeopleListBean, BaseViewHolder>(layoutId) {

    /**
     * Binds one sign-up card. An empty name or phone clears that text view.
     */
    override fun convert(holder: BaseViewHolder, item: SignUpPeopleListBean) {

        val tvSignName = holder.getView<TextView>(R.id.mTvName)
        val tvPhoneNumber = holder.getView<TextView>(R.id.mTvPhoneNumber)

        //用户名
        if (!ObjectUtils.isEmpty(item.signName)) {
            tvSignName.text = item.signName
        } else {
            tvSignName.text = ""
        }
        //手机号
        if (!ObjectUtils.isEmpty(item.signPhone)) {
            tvPhoneNumber.text = item.signPhone
        } else {
            tvPhoneNumber.text = ""
        }

    }
}
