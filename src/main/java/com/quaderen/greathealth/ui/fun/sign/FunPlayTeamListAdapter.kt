package com.quaderen.greathealth.ui.`fun`.sign

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.`fun`.SignUpPeopleListBean
import com.quaderen.utils.glideLoadWithError

class FunPlayTeamListAdapter(layoutId: Int) :
    BaseQuickAdapter<SignUpPeopleListBean, BaseViewHolder>(layoutId) {

    init {
        // Taps on the call icon arrive through the child-click listener, not the item-click
        // listener.
        addChildClickViewIds(R.id.mIvCall)
    }


    override fun convert(holder: BaseViewHolder, item: SignUpPeopleListBean) {
        val portraitImageView = holder.getView<ImageView>(R.id.mIvHeadImg)
        val teamUserNameTextView = holder.getView<TextView>(R.id.mTvName)


        // A null or empty avatar skips loading and clears the image; R.color.colorPrimary is shown
        // only when the load fails.
        if (!ObjectUtils.isEmpty(item.userAvatar)) {
            portraitImageView.glideLoadWithError(
                item.userAvatar,
                context,
                R.color.colorPrimary
            )
        } else {
            portraitImageView.setImageDrawable(null)
        }

        // A null or empty name clears the text view.
        if (!ObjectUtils.isEmpty(item.signName)) {
            teamUserNameTextView.text = item.signName
        } else {
            teamUserNameTextView.text = ""
        }
    }

}
