/*
 * Shows one match report that arrives as a serialized bean in the launching intent. `start` packs
 * the bean under a private key, and `initViews` reads it back, logs it, and fills the title, time,
 * content and image views. Any view whose field is empty keeps its layout default. There are no
 * network calls or event handling, so `initData` and `onEventComing` are empty.
 */
package com.quaderen.greathealth.ui.match

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.match.MatchAboutEventListBean
import com.quaderen.utils.glideLoadWithError
import com.quaderen.utils.LogUtil
import kotlinx.android.synthetic.main.activity_report_detail.*

class MatchReportDetailActivity : BaseActivity() {

    companion object {
        private const val BUNDLE_KEY_LIST_BEAN = "bean"
        private const val TAG = "MatchReportDetailActivity"
        /**
         * `initViews` looks for the bean only under `BUNDLE_KEY_LIST_BEAN`, so the screen shows
         * report content only when it is opened with an extra under that key, as this method does.
         */
        fun start(context: Context, bean: MatchAboutEventListBean) {
            val starter = Intent(context, MatchReportDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_KEY_LIST_BEAN, bean)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }

    private var mListBean: MatchAboutEventListBean? = null

    override fun getContentViewLayoutId(): Int = R.layout.activity_report_detail


    override fun initViews() {
        mTopBar.setTitle("报道详情")
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }

        intent?.also {
            it.extras?.also { bundle ->
                if (bundle.containsKey(BUNDLE_KEY_LIST_BEAN)) {
                    mListBean = bundle.get(BUNDLE_KEY_LIST_BEAN) as MatchAboutEventListBean?
                    LogUtil.d(TAG, "[详情=${mListBean}]")
                    // A null bean, such as an extra stored as null, skips all binding and leaves
                    // every view as laid out.
                    mListBean?.also {
                        if (!ObjectUtils.isEmpty(it.title)) mTvReportTitle.text = it.title
                        if (!ObjectUtils.isEmpty(it.createTime)) mTvTime.text = it.createTime
                        if (!ObjectUtils.isEmpty(it.content)) mTvContent.text = it.content
                        // If loading the URL fails, the image view shows black instead.
                        if (!ObjectUtils.isEmpty(it.url)) mIvImg.glideLoadWithError(it.url, mContext!!, R.color.black)
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun isBindEventBusHere(): Boolean = false

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

}
