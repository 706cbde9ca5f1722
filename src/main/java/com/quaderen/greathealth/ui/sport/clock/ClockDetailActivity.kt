/*
 * Shows one clock-in plan. It reads the plan id from the launching intent, then makes two
 * independent network requests: one for the plan's details and one for its record history. These
 * fill a header, a list of daily clock-in times and a record list. The status string in the
 * details decides which sections are visible and whether an edit button appears in the top bar,
 * and it is also passed to the time-list adapter. Tapping the clock-in view of a time row whose
 * clockStatus is "0" posts a clock-in and marks that row locally on success. An event with code 25
 * re-requests only the details; the record list is fetched only from initData.
 */
package com.quaderen.greathealth.ui.sport.clock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.showToast
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.sport.DetailDailyTimeAdapter
import com.quaderen.greathealth.adapter.sport.DetailDailyTimeWithDateAdapter
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.sport.ClockInListBean
import com.quaderen.network.entity.sport.ClockTimeListBean
import com.quaderen.network.entity.sport.SportClockDetailBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import kotlinx.android.synthetic.main.activity_clock_detail.*

/**
 * @description: 打卡详情
 */
class ClockDetailActivity: BaseActivity() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_clock_detail
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    companion object {
        private const val BUNDLE_KEY_ID = "id"
        /**
         * Puts the plan id into the intent extras under BUNDLE_KEY_ID, where initViews reads it
         * back.
         */
        fun start(context: Context, id: String) {
            val starter = Intent(context, ClockDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }

    // Plan id sent with every request. It stays empty when the activity is started without extras.
    private var mId = ""

    override fun initViews() {
        intent?.extras?.let{bundle->
            mId = bundle.get(BUNDLE_KEY_ID) as String
        }

        mTopBar.setTitle("打卡详情")
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        mTopBar.setBottomDividerAlpha(0)
        mRyTimeListTop.setHasFixedSize(true)
        mRyTimeListTop.layoutManager = LinearLayoutManager(mContext)
        // Both lists are handed to their adapters here and later refilled in place rather than
        // replaced, so a notify call on the adapter is all a refresh needs.
        mTopListAdapter.setNewInstance(mTopTimeListData)
        mRyTimeListTop.adapter = mTopListAdapter

        mTopListAdapter.addChildClickViewIds(R.id.mTvClockIn)
        // A click counts only on the clock-in view and only while the row's clockStatus is "0".
        // The position is passed on so the success callback can update that same row.
        mTopListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mTopTimeListData[position]
            if (view.id == R.id.mTvClockIn && item.clockStatus == "0") {
                clockInMethod(item.id, position)
            }
        }

        mRyRecordList.setHasFixedSize(true)
        mRyRecordList.layoutManager = LinearLayoutManager(mContext)
        mBottomListAdapter.setNewInstance(mClockInRecordListData)
        mRyRecordList.adapter = mBottomListAdapter
    }

    override fun initData() {
        getDetail()
        getClockInRecordList()
    }

    // Only code 25 is handled, and it reloads the details; every other event is ignored.
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when(eventCenter.eventCode) {
            25 -> {
                getDetail()
            }
            else -> {}
        }
    }

    private var mCurrentStatus = ""  //0 未开始   1 进行中   2 已结束
    // Created at most once, on the first "0" status. Later detail loads only show or hide it, so
    // repeated refreshes never stack extra buttons in the top bar.
    private var mEditButton: View? = null

    // Shows a loading indicator, which both callbacks hide. A null result leaves every view
    // unchanged. Empty plan or target values keep whatever text the views already had.
    private fun getDetail() {
        showLoading()
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getClockDetail(mId),
                object : BaseObserver<SportClockDetailBean>() {
                    override fun onSuccess(t: SportClockDetailBean?) {
                        hideLoading()
                        t?.let {bean->
                            if (!ObjectUtils.isEmpty(bean.plan)) {
                                mTvPlanContent.text= bean.plan
                            }
                            if (!ObjectUtils.isEmpty(bean.target)) {
                                mTvTitle.text = bean.target
                            }

                            // Missing times become empty strings, so with both empty the label
                            // still reads "持续时间： - ".
                            val startTime = if (ObjectUtils.isEmpty(bean.startTime)) "" else bean.startTime
                            val endTime = if (ObjectUtils.isEmpty(bean.endTime)) "" else bean.endTime
                            mTvDuration.text = "持续时间：$startTime - $endTime"

                            // The bar moves only when progress parses as an integer. For "45" the
                            // bar is set to 45 and the label reads "当日进度 45%". For "45.5" the bar
                            // keeps its old value while the label shows "45.5%". For an empty
                            // value the label is just "当日进度 %".
                            if (!ObjectUtils.isEmpty(bean.progress)) {
                                bean.progress.toIntOrNull()?.let { mProgress.progress = it }
                            }
                            mTvCurrentProgress.text = "当日进度 ${if (ObjectUtils.isEmpty(bean.progress)) "%" else "${bean.progress}%"}"
                            // An empty status keeps the previous mCurrentStatus and visibility. An
                            // unrecognised non-empty status is still stored and passed to the
                            // adapter, but no view is changed.
                            if (!ObjectUtils.isEmpty(bean.status)) {
                                mCurrentStatus = bean.status
                                when(bean.status) {
                                    "0" -> {
                                        mTvStatus.text = "未开始"
                                        mTvStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                                        mTvCurrentProgress.gone()
                                        mProgress.gone()
                                        line2.gone()
                                        mTvRecordDes.gone()
                                        mRyRecordList.gone()

                                        // The "0" state hides progress and records and offers
                                        // editing, which opens CreateClockTimeActivity with the
                                        // same plan id.
                                        if (mEditButton == null) mEditButton = mTopBar.addRightTextButton(getString(R.string.hint_tv_edit), 1).apply {
                                            this.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                                            this.textSize = 14f
                                            this.setOnClickListener {
                                                CreateClockTimeActivity.start(mContext!!, mId)
                                            }
                                        }
                                        mEditButton?.visible()
                                    }
                                    "1" -> {
                                        mTvStatus.text = "进行中"
                                        mEditButton?.gone()
                                        mTvStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
                                        mTvCurrentProgress.visible()
                                        mProgress.visible()
                                        line2.visible()
                                        mTvRecordDes.visible()
                                        mRyRecordList.visible()
                                    }
                                    "2" -> {
                                        mTvStatus.text = "已结束"
                                        mEditButton?.gone()
                                        // "2" differs from "1" only in its label and grey colour;
                                        // both hide the edit button and show the progress and
                                        // record sections.
                                        mTvStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                                        mTvCurrentProgress.visible()
                                        mProgress.visible()
                                        line2.visible()
                                        mTvRecordDes.visible()
                                        mRyRecordList.visible()
                                    }
                                    else -> {}
                                }
                            }

                            // The time list is replaced on every detail load, including reloads
                            // triggered by event 25.
                            mTopTimeListData.clear()
                            mTopTimeListData.addAll(bean.campaignPlanList)
                            // The adapter was built while mCurrentStatus was still empty, so the
                            // current status is set on it before the rebind.
                            mTopListAdapter.status = mCurrentStatus
                            mTopListAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let { mes-> mes.showToast() }
                    }
                }
            )
        )
    }

    private fun shareMethod() {
        showToast("分享")
    }

    // Sends the plan id and the tapped row's id as a JSON body. The list is not refetched
    // afterwards.
    private fun clockInMethod(planId: String, position: Int) {
        showLoading()

        val map = HashMap<String, String>()
        map["id"] = mId
        map["planId"] = planId


        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.addClock(getRequestBody2Json(map)),
                object : BaseObserver<String>(){
                    override fun onSuccess(t: String?) {
                        hideLoading()
                        showToast("打卡成功")
                        // Only the tapped row is marked "1" and redrawn, which also stops further
                        // taps on it, since the click handler requires "0".
                        mTopTimeListData[position].clockStatus = "1"
                        mTopListAdapter.notifyItemChanged(position)
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let { mes->
                            mes.showToast()
                        }
                    }
                }
            )
        )
    }

    private var mTopTimeListData = mutableListOf<ClockTimeListBean>()
    // Created lazily on first use in initViews. Its constructor status is therefore the initial
    // empty string, and getDetail keeps it current through the status property.
    private val mTopListAdapter: DetailDailyTimeAdapter by lazy {
        DetailDailyTimeAdapter(R.layout.item_clock_time_detail, mCurrentStatus)
    }

    private var mClockInRecordListData = mutableListOf<ClockInListBean>()
    private val mBottomListAdapter: DetailDailyTimeWithDateAdapter by lazy {
        DetailDailyTimeWithDateAdapter(R.layout.item_clock_record_with_date)
    }
    // No loading indicator is shown for this request. A null list keeps the records already shown,
    // and an empty list clears them.
    private fun getClockInRecordList() {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getClockInRecordList(mId),
                object : BaseObserver<List<ClockInListBean>>(){
                    override fun onSuccess(t: List<ClockInListBean>?) {
                        t?.let { list->
                            mClockInRecordListData.clear()
                            mClockInRecordListData.addAll(list)
                            mBottomListAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(message: String?) {
                        message?.let { mes ->
                            mes.showToast()
                        }
                    }
                }
            )
        )
    }
}
