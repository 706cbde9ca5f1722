/*
 * Lets the user create a new clock-in plan, or edit an existing one, from a health target, an
 * action plan, a start and end date and up to six daily clock-in times, then submits it to the
 * server. The mode is set by the id in the launch extras: if it is empty the form starts blank and
 * is submitted as a create; otherwise the saved plan is loaded into the form and submitted as an
 * edit. Date and time values come from one shared picker, whose `type` argument picks the title,
 * the columns shown and the field that gets the result. The daily times are kept in
 * `mDailyTimeListData`, which the adapter displays.
 */
package com.quaderen.greathealth.ui.sport.clock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.invisible
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.sport.SportDailyTimeAdapter
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.sport.SportClockDetailBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager

import kotlinx.android.synthetic.main.activity_create_clock.*

import java.util.Date

/**
 * Screen that builds the request from the form fields and `mDailyTimeListData`. On success it
 * posts event 25 through the event bus and closes itself.
 */
class CreateClockTimeActivity : BaseActivity() {

    /**
     * Plan id from the launch extras. An empty value means create mode; a non-empty value switches
     * the button text, loads the detail and is sent as `id` with the edit request.
     */
    private var mId = ""
    /**
     * Daily clock-in times as "HH:mm" strings, with no duplicates and at most six entries. Code
     * here changes this list in place and then notifies the adapter.
     */
    private val mDailyTimeListData = mutableListOf<String>()

    private val mDailyTimeListAdapter by lazy {
        SportDailyTimeAdapter(R.layout.item_daily_time)
    }

    override fun isBindEventBusHere(): Boolean = false

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_create_clock
    }

    override fun initViews() {
        // Reads the id before the views are set up, so the button label and the detail load only
        // run in edit mode.
        intent?.extras?.let {
            mId = it.get(BUNDLE_KEY_ID) as String
            if (!ObjectUtils.isEmpty(mId)) {
                mBtnCreate.text = getString(R.string.save)
               getDetail()
            }
        }
        mTopBar.apply {
            setTitle("创建打卡内容")
            addLeftBackImageButton().setOnClickListener {
                finish()
            }
            setBottomDividerAlpha(0)
        }
        mRyTimeList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(getMContext())
        }
        // The adapter gets this same list object. Later adds, removes and reloads change
        // `mDailyTimeListData` directly and call `notifyDataSetChanged`, rather than handing the
        // adapter a new list.
        mDailyTimeListAdapter.setNewInstance(mDailyTimeListData)
        mRyTimeList.adapter = mDailyTimeListAdapter
        mDailyTimeListAdapter.addChildClickViewIds(R.id.mIvDelete)
        // Deleting a time removes it by adapter position. Once the count drops below six, the add
        // button is shown again, undoing the `invisible()` call made when the sixth time was
        // added.
        mDailyTimeListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.mIvDelete -> {
                    mDailyTimeListData.removeAt(position)
                    adapter.notifyDataSetChanged()
                    if (mDailyTimeListData.size < 6) {
                        mTvAdd.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Limits input to 15 characters for the target and 50 for the plan; longer typed or pasted
        // text is cut off by the filter.
        mEtHealthTarget.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        mEtActionPlan.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        setOnClickListener(
            mTvChooseStartTime,
            mTvChooseEndTime,
            mTvAdd,
            mBtnCreate
        ) {
            when (this) {
                mTvChooseStartTime -> {
                    showDatePickerDialog(TYPE__START_TIME)
                }
                mTvChooseEndTime -> {
                    showDatePickerDialog(TYPE__END_TIME)
                }
                // A second guard on the six-time limit, which applies even if the add button is
                // still visible.
                mTvAdd -> {
                    if (mDailyTimeListData.size >= 6) {
                        showToast("最多添加6个打卡时间")
                        return@setOnClickListener
                    }
                    showDatePickerDialog(TYPE_DAILY_TIME)
                }
                mBtnCreate -> {
                    create()
                }
			}
        }
    }

    override fun initData() {

    }

    /**
     * Opens the picker for one of the three `TYPE_` constants. The same `type` value sets the
     * title, the columns shown and where the chosen value is stored. For any other value the title
     * stays empty and a selection changes nothing.
     */
    private fun showDatePickerDialog(type: Int) {
        // Closes the soft keyboard first, so it is not left open over the picker.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        var title = ""
        when (type) {
            TYPE__START_TIME -> {
                title = getString(R.string.hint_tv_start_time)
            }
            TYPE__END_TIME -> {
                title = getString(R.string.hint_tv_end_time)
            }
            TYPE_DAILY_TIME -> {
                title = getString(R.string.hint_tv_daily_clock_time)
            }
            else -> {

            }
        }

        TimePickerBuilder(
            getMContext(),
            OnTimeSelectListener { date: Date, v: View? ->
                when (type) {
                    // Start and end dates are stored as "yyyy-MM-dd" text in the views. `create()`
                    // reads that text back and parses it with the same pattern.
                    TYPE__START_TIME -> {
                        mTvChooseStartTime.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                    }
                    TYPE__END_TIME -> {
                        mTvChooseEndTime.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                    }
                    // A daily time keeps only hour and minute. So two picks of 08:30 compare
                    // equal, and the second one is refused with a toast.
                    TYPE_DAILY_TIME -> {
                        val time = TimeUtils.date2String(date, "HH:mm")
                        for (string in mDailyTimeListData) {
                            if (string == time) {
                                showToast("打卡时间不可重复")
                                return@OnTimeSelectListener
                            }
                        }
                        mDailyTimeListData.add(time)
                        mDailyTimeListAdapter.notifyDataSetChanged()
                        // When the sixth time is added, the add button is hidden but keeps its
                        // space, using `invisible()`.
                        if (mDailyTimeListData.size >= 6) {
                            mTvAdd.invisible()
                        }
                    }
                    else -> {

                    }
                }
            }
        )
            .setCancelColor(ContextCompat.getColor(getMContext()!!, R.color.base_gray))
            .setSubmitColor(ContextCompat.getColor(getMContext()!!, R.color.colorPrimary))
            .setTitleText(title)
            .setLineSpacingMultiplier(2f)
            .setContentTextSize(16)
            .setType(if (type == TYPE_DAILY_TIME) {
                // The pickerview column flags are year, month, day, hour, minute, second. Daily
                // times show only hour and minute; date fields show only year, month and day.
                booleanArrayOf(false, false, false, true, true, false)
            } else {
                booleanArrayOf(true, true, true, false, false, false)
            })
            .build().apply {
                show()
            }
    }


    /**
     * Checks the fields in form order and stops at the first problem: target, plan, start date,
     * end date, date order, then at least one daily time. Only after all checks pass does it show
     * loading and send the request.
     */
    private fun create() {
        val target = mEtHealthTarget.text.toString().trim()
        if (ObjectUtils.isEmpty(target)) {
            showToast("请${getString(R.string.hint_tv_input_block_title)}")
            return
        }
        val plan = mEtActionPlan.text.toString().trim()
        if (ObjectUtils.isEmpty(plan)) {
            showToast(R.string.hint_tv_plan_action)
            return
        }

        val startTime = mTvChooseStartTime.text.toString().trim()
        if (ObjectUtils.isEmpty(startTime)) {
            showToast("请选择开始时间")
            return
        }

        val endTime = mTvChooseEndTime.text.toString().trim()
        if (ObjectUtils.isEmpty(endTime)) {
            showToast("请选择结束时间")
            return
        }
        val startDate = TimeUtils.string2Date(startTime, "yyyy-MM-dd")
        val endDate = TimeUtils.string2Date(endTime, "yyyy-MM-dd")
        // Only an end date strictly before the start date is refused. A plan that starts and ends
        // on the same day passes this check.
        if (endDate < startDate) {
            showToast("结束时间不能小于开始时间")
            return
        }

        if (mDailyTimeListData.isEmpty()) {
            showToast("请至少添加一个打卡时间")
            return
        }

        showLoading()
        // The same keys are sent in both modes. In create mode `id` is sent as the empty string.
        val params = hashMapOf<String, Any>().apply {
            put("id", mId)
            put("target", target)
            put("plan", plan)
            put("startTime", startTime)
            put("endTime", endTime)
            put("clockTimeList", mDailyTimeListData)
        }

        // The empty or non-empty id decides which endpoint is called; both callbacks behave the
        // same apart from the success toast.
        if (ObjectUtils.isEmpty(mId)) {
            //创建
            addCompositeDisposable(
                RxManager.getInstance().doSubscribe(
                    RetrofitHelper.mApiService.createSportCampaign(
                        getRequestBody2Json(params)
                    ),
                    object : BaseObserver<String>() {
                        // Hides loading, shows the toast, posts event 25 and then closes the
                        // screen.
                        override fun onSuccess(t: String?) {
                            hideLoading()
                            showToast("创建成功")
                            sentEventByEventBus(25)
                            finish()
                        }

                        // On failure the loading indicator is hidden and the form stays open with
                        // its input, so the user can submit again. The message is shown only when
                        // it is not null.
                        override fun onError(message: String?) {
                            hideLoading()
                            message?.showToast()
                        }
                    })
            )
        } else {
            //编辑
            addCompositeDisposable(
                RxManager.getInstance().doSubscribe(
                    RetrofitHelper.mApiService.editSportCampaign(
                        getRequestBody2Json(params)
                    ),
                    object : BaseObserver<String>() {
                        override fun onSuccess(t: String?) {
                            hideLoading()
                            showToast("编辑成功")
                            sentEventByEventBus(25)
                            finish()
                        }

                        override fun onError(message: String?) {
                            hideLoading()
                            message?.showToast()
                        }
                    })
            )
        }
    }

    /**
     * Loads the saved plan in edit mode. It is called from `initViews` only when `mId` is
     * non-empty.
     */
    private fun getDetail() {
        showLoading()
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getClockDetail(mId),
                object : BaseObserver<SportClockDetailBean>() {
                    override fun onSuccess(t: SportClockDetailBean?) {
                        hideLoading()
                        // A null body leaves the form unchanged. Each text field is overwritten
                        // only when the server value is non-empty, so empty values keep whatever
                        // the view already showed.
                        t?.let {
                            if (!ObjectUtils.isEmpty(it.plan)) {
                                mEtActionPlan.setText(it.plan)
                            }
                            if (!ObjectUtils.isEmpty(it.target)) {
                                mEtHealthTarget.setText(it.target)
                            }
                            if (!ObjectUtils.isEmpty(it.startTime)) {
                                mTvChooseStartTime.text = it.startTime
                            }
                            if (!ObjectUtils.isEmpty(it.endTime)) {
                                mTvChooseEndTime.text = it.endTime
                            }
                            // The daily times are replaced completely: the list is cleared, then
                            // refilled in server order from `campaignPlanList`. Times picked
                            // before the load finishes are discarded.
                            mDailyTimeListData.clear()
                            it.campaignPlanList.forEach {
                                mDailyTimeListData.add(it.clockTime)
                            }
                            mDailyTimeListAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.showToast()
                    }
                })
        )
    }


    companion object {

        /**
         * Picker modes passed to `showDatePickerDialog`. Any other value leaves the title empty
         * and ignores the selection.
         */
        private const val TYPE__START_TIME = 1
        private const val TYPE__END_TIME = 2
        private const val TYPE_DAILY_TIME = 3

        /**
         * The same key is written by `start` and read in `initViews`.
         */
        private const val BUNDLE_KEY_ID = "id"

        /**
         * Start activity 跳转
         *
         * @param context
         */
        fun start(context: Context, id: String) {
            // Pass an empty `id` to open in create mode, or an existing plan id to open in edit
            // mode.
            val intent = Intent(context, CreateClockTimeActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
