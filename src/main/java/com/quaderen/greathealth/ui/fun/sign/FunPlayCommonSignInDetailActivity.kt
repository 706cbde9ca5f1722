/*
 * Shows the detail of one fun-play entry that the user has signed up for, and lets them leave it
 * or change their sign-up info. The entry id comes in through the intent extras. getDetail fetches
 * the detail and fills the header views, a one-card sign-up list and a three-step timeline. Click
 * handlers act on state that only a successful load sets: mDetailBean for the add-sign-up tap and
 * mCurrentPhoneNunber for the call tap. Bus event 21 clears both lists and reloads. Exiting asks
 * for confirmation, then calls exitFunPlay, which posts event 20 and closes the screen once the
 * call succeeds.
 */
package com.quaderen.greathealth.ui.`fun`.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.extension.visible
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.`fun`.FunPlaySignUpInfoCardListAdapter
import com.quaderen.greathealth.adapter.match.MatchSignUpStepListAdapter
import com.quaderen.greathealth.utils.DialogCreator
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.`fun`.FunPlayStepTimeListBean
import com.quaderen.network.entity.`fun`.MineFunPlayDetailBean
import com.quaderen.network.entity.`fun`.SignUpPeopleListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.glideLoadWithError
import kotlinx.android.synthetic.main.activity_fun_play_sign_in_detail.*
import kotlinx.android.synthetic.main.item_home_more_fun_play.*

class FunPlayCommonSignInDetailActivity : BaseActivity() {

    // Both getDetail and exitFunPlay send this id. It stays "" when the intent carries no extras.
    private var mFunPlayId: String = ""
    // Stays null until the first successful getDetail. While it is null, the add-sign-up click
    // does nothing.
    private var mDetailBean: MineFunPlayDetailBean? = null

    // Holds the contact number from the latest detail load. The call icon opens the sheet only
    // when this is non-empty.
    private var mCurrentPhoneNunber: String = ""

    companion object {
        private const val TAG = "FunPlayCommonSignInDetailActivity"
        private const val BUNDLE_KEY_ID = "id"

        /**
         * 携带趣玩ID启动
         */
        fun start(context: Context, id: String) {
            // The id goes into a Bundle under BUNDLE_KEY_ID, and initViews reads it back under the
            // same key.
            val intent = Intent(context, FunPlayCommonSignInDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    // Returning true subscribes this activity to bus events. onEventComing reloads on code
    // 21 (sign-up info edited).
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_fun_play_sign_in_detail
    }

    override fun initViews() {
        //获取 趣玩ID
        intent?.extras?.let {
            // The value is cast to String, so the caller must have used start (or put a String
            // under "id").
            mFunPlayId = it.get(BUNDLE_KEY_ID) as String
        }

        //报名信息
        mRySignUpInfoList.setHasFixedSize(true)
        mRySignUpInfoList.layoutManager = LinearLayoutManager(mContext)
        // The adapter is handed this list instance. Later code adds to and clears the same list
        // and then calls notifyDataSetChanged, instead of giving the adapter a new list.
        mSignUpInfoAdapter.setNewInstance(mSignUpInfoListData)
        mRySignUpInfoList.adapter = mSignUpInfoAdapter
        //查看报名信息详情
        mSignUpInfoAdapter.setOnItemClickListener { _, _, position ->
            val bean = mSignUpInfoListData[position]
            val userId = bean.userId
            val signUpName = bean.signName
            // A null or empty signPhone becomes "", so the detail screen always receives a string.
            val signUpPhone = if (ObjectUtils.isEmpty(bean.signPhone)) "" else bean.signPhone
            FunPlaySignInInfoDetailActivity.start(mContext!!, userId, signUpName, signUpPhone)
        }

        //初始化步骤列表
        mRyStepList.setHasFixedSize(true)
        mRyStepList.layoutManager = LinearLayoutManager(mContext)
        mStepListAdapter.setNewInstance(mStepTimeListData)
        mRyStepList.adapter = mStepListAdapter

        //事件监听
        setOnClickListener(mIvLeftBack, mTvExitFunPlay, mAddSignUpInfo, mIvCall) {
            // The lambda's receiver is the clicked view. It is compared against each registered
            // view to pick the action.
            if (this == mIvLeftBack) {
                finish()
            } else if (this == mTvExitFunPlay) {
                //退出趣玩
                DialogCreator.create2BtnDialog(
                    this@FunPlayCommonSignInDetailActivity,
                    "提示",
                    "确认退出该趣玩?",
                    "确定",
                    "取消",
                    clickLeft = object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Only the left button's listener calls exitFunPlay. clickRight is
                            // null, so the other button just closes the dialog.
                            exitFunPlay()
                        }

                    },
                    clickRight = null
                ).show()
            } else if (this == mAddSignUpInfo) {//添加报名信息
                // Uses the cached detail, which means the same user id, name and phone that the
                // sign-up card was built from. Nothing opens before a load has succeeded.
                mDetailBean?.let {
                    val signUserId = it.signupId
                    val signUserNmae = it.signUserName
                    var signUserPhone = if (ObjectUtils.isEmpty(it.signUserPhone)) "" else it.signUserPhone
                    FunPlaySignInInfoDetailActivity.start(
                        mContext!!,
                        signUserId,
                        signUserNmae,
                        signUserPhone
                    )
                }
            } else if (this == mIvCall) {
                if (!mCurrentPhoneNunber.isEmpty()) {
                    showPhoneBottomSheet(mCurrentPhoneNunber)
                }
            }
        }
    }

    override fun initData() {
        getDetail()
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            // 报名信息已修改（FunPlaySignInInfoDetailActivity 发出 21），清空后重新加载
            21 -> {
                // Both lists are cleared because getDetail only appends to them. Skipping this
                // would double the card and the timeline on every edit.
                mSignUpInfoListData.clear()
                mStepTimeListData.clear()
                getDetail()
            }
        }
    }

    private val mSignUpInfoAdapter: FunPlaySignUpInfoCardListAdapter by lazy {
        FunPlaySignUpInfoCardListAdapter(R.layout.item_fun_play_card_sign_up_info)
    }

    private val mSignUpInfoListData = mutableListOf<SignUpPeopleListBean>()

    private val mStepListAdapter: MatchSignUpStepListAdapter by lazy {
        MatchSignUpStepListAdapter(R.layout.item_match_sign_up_step)
    }
    private val mStepTimeListData = mutableListOf<FunPlayStepTimeListBean>()


    private fun showPhoneBottomSheet(phoneNumber: String) {
        val builder: QMUIBottomSheet.BottomListSheetBuilder =
            QMUIBottomSheet.BottomListSheetBuilder(mContext)
        // The sheet holds one item, the phone number, plus a separate cancel button added by
        // setAddCancelBtn.
        builder.setGravityCenter(true)
            .setTitle("咨询")
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // Position 0 is the only item added, so it is the only one that dials. The dialog
                // is dismissed before the position is checked.
                when (position) {
                    0 -> {
                        //拨打电话
                        // getDialIntent opens the dialer with the number filled in; it needs no permission.
                        startActivity(IntentUtils.getDialIntent(phoneNumber))

                    }
                }

            }


        builder.addItem(phoneNumber) //发起呼叫
        builder.build().show()
    }

    /**
     * 获取详情
     */
    private fun getDetail() {
        showLoading()

        val mRxManager = RxManager.getInstance()
        // Longitude and latitude are sent as strings in that order. When App.mLatLng is null, both
        // are sent as "".
        val observable = RetrofitHelper.mApiService.getMineFunPlayDetail(
            mFunPlayId,
            if (App.mLatLng != null) App.mLatLng?.longitude.toString() else "",
            if (App.mLatLng != null) App.mLatLng?.latitude.toString() else ""

        )
        val d = object : BaseObserver<MineFunPlayDetailBean>() {
            override fun onSuccess(t: MineFunPlayDetailBean?) {
                //隐藏加载
                hideLoading()
                // A null body hides the loader but leaves the views, the lists and mDetailBean as
                // they were.
                t?.let {

                    //缓存数据
                    mDetailBean = it

                    //报名信息加入报名人数
                    var bean: SignUpPeopleListBean = SignUpPeopleListBean(
                        it.signupId,
                        "",
                        it.signUserName,
                        "",
                        "",
                        it.signUserPhone
                    )
                    // The list is empty whenever getDetail runs (initData, and event 21 after its
                    // clear), so it holds one card: the current user's own sign-up. Running
                    // getDetail again without that clear would append a duplicate card.
                    mSignUpInfoListData.add(bean)
                    mSignUpInfoAdapter.notifyDataSetChanged()
                    // Overwritten on every successful load. If the server sends an empty number,
                    // the call icon stops reacting.
                    mCurrentPhoneNunber = it.contactNumber //联系人电话

                    //赛事名称
                    if (!ObjectUtils.isEmpty(it.name)) {
                        mTvTitle.setText(it.name)
                    } else {
                        mTvTitle.setText("")
                    }
                    //比赛时间
                    val matchTime =
                        if (!ObjectUtils.isEmpty(it.beginTime)) "开始时间：${it.beginTime}" else "开始时间："
                    mTvTime.setText(matchTime)
                    //比赛类型
                    if (!ObjectUtils.isEmpty(it.typeTwoLabel)) {
                        mTvBallType.setText(it.typeTwoLabel)
                        // The type label is shown only when it has text. Otherwise it is cleared
                        // and hidden, so an empty tag takes no space.
                        mTvBallType.visible()
                    } else {
                        mTvBallType.setText("")
                        mTvBallType.gone()
                    }
                    //地址
                    val address =
                        (if (ObjectUtils.isEmpty(it.distance)) "0m " else it.distance + "m ") + (if (ObjectUtils.isEmpty(
                                it.areaName
                            )
                        ) "" else it.areaName)
                    // Distance is given the unit "m" and then the area name follows. For example,
                    // distance "350" with area "A区" gives "350m A区". An empty distance gives "0m "
                    // followed by the area, or by nothing.
                    mTvAddress.setText(address)
                    //馆名
                    if (!ObjectUtils.isEmpty(it.venueName)) {
                        mTvBallVenueName.setText(it.venueName)
                    } else {
                        mTvBallVenueName.setText("")
                    }
                    //金额
                    if (!ObjectUtils.isEmpty(it.price)) {
                        mTvMoney.setText("\u00A5" + it.price)
                    } else {
                        mTvMoney.setText("\u00A5")
                    }

                    //卡片金额
                    if (!ObjectUtils.isEmpty(it.price)) {
                        // Unlike mTvMoney, this view is only written when a price exists. With no
                        // price, it keeps the text it already had.
                        mTvSignUpMoney.setText("\u00A5" + it.price)
                    }

                    //发布者
                    if (!ObjectUtils.isEmpty(it.launchUserName)) {
                        // Publisher name and avatar are also written only when present, so an
                        // empty value leaves the previous content in place.
                        mTvPublishUserName.setText(it.launchUserName)
                    }
                    //发布者头像
                    if (!ObjectUtils.isEmpty(it.launchAvatar)) {
                        mIvPublish.glideLoadWithError(
                            it.launchAvatar,
                            mContext!!,
                            R.color.colorPrimary
                        )
                    }
                    //订单编号
                    val orderNo =
                        "订单编号：" + if (ObjectUtils.isEmpty(it.orderCode)) "" else it.orderCode
                    // Like the pay time below, the label is always shown, followed by an empty
                    // value when the field is missing.
                    mTvOrderNo.setText(orderNo)
                    //支付时间
                    val payTime =
                        "支付时间：" + if (!ObjectUtils.isEmpty(it.payTime)) it.payTime else ""
                    mTvPayTime.setText(payTime)

                    //活动进度
                    mStepTimeListData.add(
                        FunPlayStepTimeListBean(
                            it.signupTime,
                            "报名活动",
                            "",
                            false
                        )
                    )
                    mStepTimeListData.add(
                        FunPlayStepTimeListBean(
                            it.signupEndTime,
                            "报名截止",
                            "",
                            false
                        )
                    )
                    mStepTimeListData.add(
                        FunPlayStepTimeListBean(
                            it.beginTime,
                            "活动开始",
                            "",
                            false
                        )
                    )
                    // The timeline always has these three entries in fixed order: sign-up time,
                    // sign-up deadline, start time. Each entry gets false as its last argument,
                    // even when its time field is empty.
                    mStepListAdapter.notifyDataSetChanged()
                }

            }

            override fun onError(message: String?) {
                hideLoading()
                message?.let {
                    showToast(it)
                }
            }

        }
        // The request is subscribed through RxManager, and the resulting subscription is passed to
        // addCompositeDisposable.
        addCompositeDisposable(mRxManager.doSubscribe(observable, d))
    }

    /**
     * 退出趣玩
     */
    private fun exitFunPlay() {
        showLoading()

        val map = HashMap<String, Any>()
        // The id is the only field in the request map, which is converted by getRequestBody2Json.
        map["id"] = mFunPlayId
        val mRxManager = RxManager.getInstance()
        val observable = RetrofitHelper.mApiService.exitFunPlay(getRequestBody2Json(map))
        val d = object : BaseObserver<String>() {
            override fun onSuccess(t: String?) {
                t?.let {
                    showToast("已退出")
                    // Event 20 is posted before finish, so other screens subscribed to the bus
                    // receive it as this one closes. A null body does neither, and the screen
                    // stays open.
                    sentEventByEventBus(20)
                    finish()
                }
            }

            // On failure the loader is hidden, and any message is shown as a toast. The screen
            // remains open so the user can try again.
            override fun onError(message: String?) {
                hideLoading()
                message?.let {
                    showToast(it)
                }
            }

        }
        addCompositeDisposable(mRxManager.doSubscribe(observable, d))
    }

}
