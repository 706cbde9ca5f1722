/*
 * Runs the match sign-up screen. It reads the sign-up type and match id from the launch extras,
 * then loads the match's fee, an enrolment template JSON and its teams. It shows the teams in a
 * grid and the members in a list. Each member row is filled in through a bottom sheet that turns
 * the row's JSON into input fields and writes the answers back as JSON. Submitting posts every
 * row's JSON with the selected team. When the fee is not zero, a pay sheet then asks the server
 * for an order string and passes it to CommonPayHelper. The team and member lists are shared by
 * reference with their adapters, so every change to them is followed by a notify call.
 */
package com.quaderen.greathealth.ui.match

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.match.MatchGroupListAdapter
import com.quaderen.greathealth.adapter.match.MatchInputItemListAdapter
import com.quaderen.greathealth.adapter.match.MatchMemberListAdapter
import com.quaderen.greathealth.utils.CommonPayHelper
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.PayReturnBean
import com.quaderen.network.entity.match.MatchMemberListBean
import com.quaderen.network.entity.match.MatchSignUpAboutInfoBean
import com.quaderen.network.entity.match.MatchSignUpTeamListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import kotlinx.android.synthetic.main.activity_match_sign_up.*

class MatchSignUpActivity : BaseActivity() {
    private lateinit var mGroupListAdapter: MatchGroupListAdapter
    private lateinit var mMemberListAdapter: MatchMemberListAdapter
    // Chooses whether the group-name row is shown, whether a group name is required on submit, and
    // is also passed to the member adapter.
    private var mCurrentType: Int = TYPE_PERSONAL
    // Caps how many member rows the event-1 handler may add; it is taken from the selected team's
    // leftNumber, as an Int.
    private var mCurrentLeftNumber: Int = 0
    // Set from the selected team's limitPerson, or 0 when that value is empty.
    private var mMaxSignUpNumber: Int = 0
    private var mMatchId: String = ""
    // Template JSON from the sign-up info; every new member row starts with a copy of this string
    // as its json.
    private var mEmptyEnrollJson: String  = ""
    private var mPayBottomDialog: BottomSheetDialog? = null
    // Fee text from the server; empty, "0", "0.0" and "0.00" are all treated as free, both for the
    // price label and after sign-up.
    private var fee: String = ""
    private var mEditMemberDialog: BottomSheetDialog? = null
    // Given to mGroupListAdapter through setNewInstance, so the adapter reads this same list;
    // clear and addAll keep that link, and a reassignment would break it.
    private var mGroupList = mutableListOf<MatchSignUpTeamListBean>()
    // Shared in the same way with mMemberListAdapter; each element's json is what signUp sends.
    private var mMemberListBean = mutableListOf<MatchMemberListBean>()
    private var teamId: String ="" //当前选中 队伍 id
    private var mPayUtils: CommonPayHelper? = null
    // Builds both lists and wires the submit checks; the network success callbacks later fill the
    // lists these adapters display.
    override fun initViews() {
        mTopBar.setTitle("赛事报名")
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        intent?.let {
            it.extras?.let { bundle ->
                mCurrentType = bundle[BUNDLE_KEY_TYPE] as Int
                mMatchId = bundle[BUNDLE_KEY_MATCH_ID] as String
            }
        }
        mPayUtils = CommonPayHelper(mContext)
        // Personal sign-ups hide the group-name row; group sign-ups show it and must fill it in
        // before submitting.
        if (mCurrentType == TYPE_PERSONAL) {
            gone(mLlGroupName)
        } else {
            visible(mLlGroupName)
        }
        val gridLayoutManager =
            GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        mRyGroup.layoutManager = gridLayoutManager
        mRyGroup.addItemDecoration(MediaGridInset(4, ConvertUtils.dp2px(10f), false))
        mGroupListAdapter =
            MatchGroupListAdapter(R.layout.item_selected_group).apply {
                animationEnable = true
                setNewInstance(mGroupList)
            }
        mRyGroup.setHasFixedSize(true)
        mRyGroup.adapter = mGroupListAdapter
        // Keeps exactly one team selected by clearing every flag before setting the clicked one.
        // teamId is left alone here, because signUp derives it from the isSelected flags.
        mGroupListAdapter.setOnItemClickListener { _, _, position ->
            //清空其它选中数据
            for (item in mGroupList) {
                item.isSelected = false
            }
            val leftNumber = mGroupList[position].leftNumber
            mCurrentLeftNumber = leftNumber.toInt()
            mMaxSignUpNumber =
                if (!ObjectUtils.isEmpty(mGroupList[position].limitPerson)) {
                    mGroupList[position].limitPerson.toInt()
                } else {
                    0
                }
            val totalNumStr = mGroupList[position].totalNumber
            // For example, name "A", totalNumber "20" and leftNumber "5" give "A限额20人，目前还剩5人"; an
            // empty totalNumber leaves a gap before "人".
            mTvLimitCount.text =
                StringBuilder().append(mGroupList[position].name)
                    .append("限额")
                    .append(if (ObjectUtils.isEmpty(totalNumStr)) "" else totalNumStr)
                    .append("人，目前还剩")
                    .append(leftNumber)
                    .append("人")
                    .toString()
            mGroupList[position].isSelected = true
            mGroupListAdapter.notifyDataSetChanged()
        }

        mMemberListAdapter =
            MatchMemberListAdapter(R.layout.item_add_group_item, mCurrentType).apply {
                setNewInstance(mMemberListBean)
            }
        mRyMemberList.layoutManager = LinearLayoutManager(mContext)
        mRyMemberList.setHasFixedSize(true)
        mRyMemberList.adapter = mMemberListAdapter
        // Only taps on mLlAddInfo reach the child-click listener below, so every other view id
        // falls into the empty else branch.
        mMemberListAdapter.addChildClickViewIds(R.id.mLlAddInfo)
        mMemberListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mMemberListBean[position]
            when (view.id) {
                R.id.mLlAddInfo -> {
                    showEditMemberInfoDialog(position, item.json)
                }
                else -> {

                }
            }
        }
        // Checks run in order: a missing group name (group type only) comes first, then any member
        // row whose name is still empty. A row's name is set only by confirming its edit sheet, so
        // a row that was never edited blocks the submit.
        mTvSignUp.setOnClickListener {
            val groupName = mEtTeamName.text.toString()
            val trimmedGroupName = groupName.trim()
            if (mCurrentType == TYPE_GROUP && ObjectUtils.isEmpty(trimmedGroupName)) {
                showToast(R.string.hint_tv_input_group_name)
                return@setOnClickListener
            }

            mMemberListBean.forEach {
                if(it.name.isEmpty()){
                    showToast("您有未完成的报名信息")
                    return@setOnClickListener
                }
            }
            signUp()
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_match_sign_up
    }

    override fun initData() {
        getSignInfo()
    }

    // Event 26 closes the screen. Event 1 appends a blank row built from the template, but only
    // while rows are fewer than the remaining places. For example, with 2 places left, 1 row grows
    // to 2, and a further event shows the not-enough-places toast.
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            26 -> {
                finish()
            }
            1 -> {
                if (mMemberListBean.size < mCurrentLeftNumber){
                    mMemberListBean.add(
                        MatchMemberListBean("", "", mEmptyEnrollJson)
                    )
                    mMemberListAdapter.notifyDataSetChanged()
                }else{
                    showToast("剩余人数不够")
                }
            }
            else -> {
            }
        }
    }

    // Rebuilds the input rows from this member's JSON each time it opens. Rows that were already
    // edited therefore show their saved values, and new rows show the template's values.
    private fun showEditMemberInfoDialog(
            position:Int,json:String?) {
        var map = HashMap<String, String>()
        if (!ObjectUtils.isEmpty(json)) {
            // The JSON is read into a HashMap, so the input rows follow the map's iteration order,
            // which is based on hashing and not on the order in the JSON text.
            map = GsonUtils.fromJson(json, HashMap::class.java) as HashMap<String, String>
            LogUtil.d(TAG, "[map=$map]")
        }
        val mCurrentShowList = mutableListOf<MatchMemberListBean>()
        for (entry in map.entries) {
            mCurrentShowList.add(
                MatchMemberListBean(entry.key, entry.value, "", entry.value)
            )
        }

        // A new dialog is created on every call and replaces the reference to the previous one.
        mEditMemberDialog = BottomSheetDialog(mContext!!)
        val contentView = View.inflate(
            mContext,
            R.layout.layout_input_sign_up_info,
            null
        )
        val mIvClose = contentView.findViewById<ImageView>(R.id.mIvClose)
        val mBtnConfirm = contentView.findViewById<Button>(R.id.mBtnSure)
        val mMemberList = contentView.findViewById<RecyclerView>(R.id.mRyInputItem)
        val mInputListAdapter =
            MatchInputItemListAdapter(R.layout.item_match_input)
        mMemberList.setHasFixedSize(true)
        mMemberList.layoutManager = LinearLayoutManager(mContext)
        mInputListAdapter.setNewInstance(mCurrentShowList)
        mMemberList.adapter = mInputListAdapter
        setOnClickListener(
            mIvClose,
            mBtnConfirm
        ) {
            // The shared listener tells the two views apart by comparing its receiver with each of
            // them.
            if (this == mIvClose) {
                mEditMemberDialog?.cancel()
            } else if (this == mBtnConfirm) {
                // Every field must be non-empty; the first empty one stops the confirm with a
                // prompt naming that field.
                for (item in mCurrentShowList) {
                    if (item.inputValue.isEmpty()) {
                        showToast("请输入" + item.name)
                        return@setOnClickListener
                    }
                }
                // The first input row's value, in the map's iteration order, becomes the member's
                // display name and the value that the submit check looks at.
                val name  = mCurrentShowList.firstOrNull()?.inputValue ?: ""
                val inputMap = HashMap<String, String>()
                for (item in mCurrentShowList) {
                    inputMap[item.name] = item.inputValue
                }
                val itemBean = mMemberListBean[position]
                itemBean.name = name
                // The answers are stored back as the row's json, keyed by field name, so both a
                // reopened sheet and signUp see the entered values.
                val mCurrentJson = GsonUtils.toJson(inputMap)
                LogUtil.d(TAG, "[mCurrentJson=$mCurrentJson]")
                itemBean.json = mCurrentJson
                LogUtil.d(TAG, "[itemBean=$itemBean]")
                mMemberListAdapter.notifyItemChanged(position)
                mEditMemberDialog?.cancel()
            }
        }

        //底部弹窗容器背景设为透明
        mEditMemberDialog?.apply {
            setContentView(contentView)
            // The material bottom-sheet container is made transparent so that only the inflated
            // layout's own background shows.
            val parent = delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            parent?.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.transparent))
            show()
        }
    }

    // businessId is the string returned by a successful sign-up. Confirm starts payment without
    // closing the sheet, and close only cancels the sheet.
    private fun showPayDialog(businessId: String) {
        mPayBottomDialog = BottomSheetDialog(mContext!!)
        val contentView = View.inflate(
            mContext,
            R.layout.layout_pay_dialog,
            null
        )
        val mIvClose = contentView.findViewById<ImageView>(R.id.mIvClose)
        val mTvMoney = contentView.findViewById<TextView>(R.id.mTvMoney)
        val mBtnConfirm = contentView.findViewById<Button>(R.id.mBtnSure)
        if (!ObjectUtils.isEmpty(fee)) {
            mTvMoney.text = fee
        }
        setOnClickListener(
            mIvClose,
            mBtnConfirm
        ) {
            if (this == mIvClose) {
                mPayBottomDialog?.cancel()
            } else if (this == mBtnConfirm) {
                pay(businessId)
            }
        }

        //底部弹窗容器背景设为透明
        mPayBottomDialog?.apply {
            setContentView(contentView)
            val parent = delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            parent?.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.transparent))
            show()
        }
    }

    // Shows loading, and hides it on both success and error. On success it sets the price label,
    // adds the first blank member row and selects the first team by default.
    private fun getSignInfo(){
        showLoading()
        addCompositeDisposable(
                RxManager.getInstance().doSubscribe(
                    RetrofitHelper.mApiService.getMatchSignUpAboutInfo(mMatchId),
                    object :
                            BaseObserver<MatchSignUpAboutInfoBean>() {
                        override fun onSuccess(bean: MatchSignUpAboutInfoBean?) {
                            hideLoading()
                            bean?.let {
                                mEmptyEnrollJson = it.enrollJson
                                //费用为空 或 免费报名
                                if (!ObjectUtils.isEmpty(it.fee)) {
                                    fee = it.fee
                                    // For example, fee "12.5" shows "¥12.5", while "0.00" or an
                                    // empty fee shows the free label.
                                    if (ObjectUtils.isEmpty(fee) || fee == "0" || fee == "0.0" || fee == "0.00") {
                                        mTvBottomPrice.text =  "免费"
                                    } else {
                                        mTvBottomPrice.text =
                                                StringBuilder().append("¥").append(fee)
                                                        .toString()
                                    }
                                }else{
                                    mTvBottomPrice.text =  "免费"
                                }

                                mMemberListBean.add(
                                        MatchMemberListBean(
                                                "",
                                                "",
                                                mEmptyEnrollJson
                                        )
                                )
                                mMemberListAdapter.notifyDataSetChanged()
                                //赋值列表
                                if (!ObjectUtils.isEmpty(it.team)) {
                                    // The first team is marked selected before it is copied into
                                    // mGroupList, so the grid shows it highlighted and signUp
                                    // picks it up unless the user taps another team.
                                    it.team[0].isSelected = true
                                    mGroupList.clear()
                                    mGroupList.addAll(it.team)
                                    mGroupListAdapter.notifyDataSetChanged()
                                    teamId = it.team[0].id
                                    // The first team's leftNumber and limitPerson set the same
                                    // caps that a team tap sets.
                                    mCurrentLeftNumber = it.team[0].leftNumber.toInt()
                                    mMaxSignUpNumber =
                                            if (!ObjectUtils.isEmpty(it.team[0].limitPerson)) {
                                                it.team[0].limitPerson.toInt()
                                            } else {
                                                0
                                            }
                                    LogUtil.d(TAG, "[剩余报名人数:$mCurrentLeftNumber]")

                                    val totalNumStr = it.team[0].totalNumber
                                    mTvLimitCount.text =
                                            StringBuilder().append(it.team[0].name)
                                                    .append("限额")
                                                    .append(if (ObjectUtils.isEmpty(totalNumStr)) "" else totalNumStr)
                                                    .append("人，目前还剩")
                                                    .append(mCurrentLeftNumber)
                                                    .append("人")
                                                    .toString()
                                }
                            }
                        }

                        override fun onError(message: String?) {
                            hideLoading()
                            message?.let { com.quaderen.extension.showToast(it) }

                        }
                    }
                )
            )
    }

    // Sends one enrolment JSON per member row, in list order, plus the trimmed group name, which
    // is empty when no name was entered, for example for personal sign-ups.
    private fun signUp() {
        val groupName = mEtTeamName.text.toString()
        val trimmedGroupName = groupName.trim()
        showLoadingWithText("报名中..")
        //获取选中列表的json
        val enrollJsonList = mutableListOf<String>()
        for (item in mMemberListBean) {
            enrollJsonList.add(item.json)
        }
        //获取当前选中队伍 id
        for (item in mGroupList) {
            if (item.isSelected) {
                teamId = item.id
            }
        }
        val param = HashMap<String, Any>()
        param["eventId"] = mMatchId
        param["teamId"] = teamId
        param["teamName"] = trimmedGroupName
        param["fee"] = fee
        param["enrollJson"] = enrollJsonList
        val body = getRequestBody2Json(param)
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.matchSignUp(body),
                object : BaseObserver<String>() {
                    // The success toast shows before any payment. A free sign-up then sends event
                    // 27 and closes; a paid one passes the returned string on as the pay sheet's
                    // businessId.
                    override fun onSuccess(s: String?) {
                        hideLoading()
                        s?.let {
                            showToast("报名成功")
                            //免费 直接成功，收费 准备支付
                            if (ObjectUtils.isEmpty(fee) || fee == "0" || fee == "0.0" || fee == "0.00") {
                                sentEventByEventBus(27)
                                finish()
                            } else {
                                showPayDialog(s)
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let { com.quaderen.extension.showToast(it) }
                    }
                }
            )
        )

    }

    // No loading indicator is used here. Only a non-null reply with a non-empty orderStr reaches
    // the pay helper, and the order string must be set before requestPayInfo.
    private fun pay(businessId:String) {
        val param = HashMap<String, Any>()
        param["businessType"] = "4" //报名订单
        param["businessId"] = businessId
        param["payType"] = "1" //支付宝
        val body = getRequestBody2Json(param)
        addCompositeDisposable(
                RxManager.getInstance().doSubscribe(
                        RetrofitHelper.mApiService.pay(body),
                        object : BaseObserver<PayReturnBean>() {
                            override fun onSuccess(returnBean: PayReturnBean?) {
                                if (returnBean != null&&!ObjectUtils.isEmpty(returnBean.orderStr)) {
                                    mPayUtils?.setAliPayOrderInfoStr(returnBean.orderStr)
                                    mPayUtils?.requestPayInfo()
                                }
                            }

                            override fun onError(message: String?) {
                                message?.let { com.quaderen.extension.showToast(it) }
                            }
                        }
                )
        )
    }

    // The pay sheet is dismissed before the window goes away. The pay helper is released
    // afterwards and nulled so that later callbacks skip it.
    override fun onDestroy() {
        mPayBottomDialog?.dismiss()
        super.onDestroy()
        mPayUtils?.onDestroy()
        mPayUtils = null
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    companion object {
        private const val TAG = "MatchSignUpActivity"
        private const val BUNDLE_KEY_TYPE = "type"
        private const val BUNDLE_KEY_MATCH_ID = "ID"

        const val TYPE_PERSONAL = 1
        const val TYPE_GROUP = 2
        /**
         * Puts the type and match id under the keys that initViews reads back; type should be
         * TYPE_PERSONAL or TYPE_GROUP.
         */
        fun start(context: Context, type: Int, matchId: String) {
            val starter = Intent(context, MatchSignUpActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_TYPE, type)
            bundle.putString(BUNDLE_KEY_MATCH_ID, matchId)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }
}
