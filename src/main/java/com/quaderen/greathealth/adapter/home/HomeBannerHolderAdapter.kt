/*
 * Shows one banner page per image address: the banner library calls initView once to find the
 * ImageView, then calls updateUI with each string, which hands it to glideLoad.
 */
package com.quaderen.greathealth.adapter.home

import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.greathealth.R
import com.quaderen.utils.glideLoad

class HomeBannerHolderAdapter(itemView: View?) : Holder<String>(itemView) {
    private lateinit var mIvBannerImg: ImageView//图片轮播内容

    override fun initView(itemView: View) {
        mIvBannerImg = itemView.findViewById(R.id.iv_img)
    }

    override fun updateUI(data: String) {
        //加载轮播图
        if (!ObjectUtils.isEmpty(data)) {
            glideLoad(mIvBannerImg, data, mIvBannerImg.context)
        }
    }


}
