/*
 * Shows the detail page of one fun-play event whose id arrives through the intent extras built by
 * start(). initViews reads that id, builds the top bar with a collection button, sets up a
 * three-column image grid and routes taps on five views; initData then calls getDetail. The
 * response is copied into fields (contact number, sign status, group id, chat name, venue id) that
 * the tap handlers read later, then drawn by showPageUi. Until the first response arrives those
 * fields are empty, so the handlers do nothing. An event with code 15 reloads the page, and the
 * collection button toggles through a server call.
 */
package com.quaderen.greathealth.ui.`fun`

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.extension.invisible
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.`fun`.NineCountImgAdapter
import com.quaderen.greathealth.ui.message.ChatActivity
import com.quaderen.greathealth.ui.user.UserHomeActivity
import com.quaderen.greathealth.ui.venue.VenueDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.`fun`.FunPlayDetailBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil
import com.quaderen.utils.glideLoadWithError
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.umeng.socialize.UMShareAPI
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import kotlinx.android.synthetic.main.activity_fun_detail.*

class FunPlayDetailActivity : BaseActivity() {

    companion object {
        private const val TAG = "FunPlayDetailActivity"
        private const val BUNDLE_KEY_ID = "id"
        private const val BUNDLE_KEY_DISTANCE = "distance"
        /**
         * Puts the id and the distance into a Bundle under the two keys above; distance defaults
         * to an empty string when the caller leaves it out.
         */
        fun start(context: Context, id: String, distance: String = "") {
            context.startActivity(Intent(context, FunPlayDetailActivity::class.java)
                .apply {
                    val bundle = Bundle()
                    bundle.putString(BUNDLE_KEY_ID, id)
                    bundle.putString(BUNDLE_KEY_DISTANCE, distance)
                    this.putExtras(bundle)
                })
        }
    }

    /** 收藏按钮 */
    private lateinit var mImageBtnCollection: ImageButton
    /** 数据详情 */
    private var mDetailBean: FunPlayDetailBean? = null
    /** 当前是否为已收藏状态 */
    private var ifAttention = false
    /** 活动id */
    private var mFunPlayId = ""
    /** 底部图片集合 */
    private val mBottomImgList = ArrayList<String>()
    /** 客服电话 */
    private var contactNumber = ""
    /** 1代表未报名；2代表已报名；3代表已满员 */
    private var signStatus = ""
    /** 加入群组的群号 */
    private var groupNumber = ""
    /** 群名称 */
    private var mChatName = ""
    /** 场地id */
    private var mVenueId = ""
    /** Adapter 9宫格图片信息 */
    private val mNineListAdapter by lazy { NineCountImgAdapter(R.layout.item_nine_count_img) }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_fun_detail
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initViews() {
        intent?.extras?.let {
            if (it.containsKey(BUNDLE_KEY_ID)) {
                // The containsKey check only guards against a missing key; the cast still needs
                // the stored value to be a non-null String. If the key is absent, mFunPlayId stays
                // empty and that empty id is what getDetail sends.
                mFunPlayId = it.get(BUNDLE_KEY_ID) as String
                LogUtil.d(TAG, "[mFunPlayId=$mFunPlayId]")
            }
        }

        /** 设置 topBar 内容 */
        mTopBar.setTitle("详情")
        mTopBar.setBottomDividerAlpha(0)
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        // The button is kept in a field because showPageUi and collectionUnCollection swap its
        // drawable to show the collected state.
        mImageBtnCollection =
            mTopBar.addRightImageButton(R.drawable.icon_dark_collection, 2)
        mImageBtnCollection.setOnClickListener { collectionUnCollection() }

        /** 设置9宫格列表 */
        val mGridLayoutManager = GridLayoutManager(getMContext(), 3)
        mRy_Activity_Remind.layoutManager = mGridLayoutManager
        mRy_Activity_Remind.addItemDecoration(MediaGridInset(3, ConvertUtils.dp2px(10f), false))
        // The same list instance is handed to the adapter. showPageUi later refills it in place
        // and calls notifyDataSetChanged, so the field must stay the same object for the grid to
        // update.
        mNineListAdapter.setNewInstance(mBottomImgList)
        mRy_Activity_Remind.adapter = mNineListAdapter

        /** 设置 点击 */
        setOnClickListener(mLayerPublishUser, mTv_bottom_ask, mTv_bottom_chat, mTvSituation, mVenueLayout) {
            // Each branch matches one of the five views passed above; any other view falls through
            // without action.
            when (this) {
                mTv_bottom_ask -> {
                    if (!ObjectUtils.isEmpty(contactNumber)) {
                        showPhoneBottomSheet(contactNumber)
                    }
                }
                mTv_bottom_chat -> {
                    // signStatus comes from the last detail response. Before it loads the value is
                    // empty and matches no branch, so the tap is silently ignored.
                    when(signStatus){
                        "1" -> {
                            // 请先报名活动
                            showToast("请先报名活动")
                        }
                        "2" -> {
                            // A status of "2" with no group id also does nothing, so a registered
                            // user only reaches the chat when the server supplied a group.
                            if (!ObjectUtils.isEmpty(groupNumber)) {
                                val chatInfo = ChatInfo()
                                // 群聊
                                chatInfo.type = 2
                                chatInfo.id = groupNumber
                                chatInfo.groupType = "Public"
                                chatInfo.chatName = mChatName
                                val intent = Intent(context, ChatActivity::class.java)
                                intent.putExtra("chatInfo", chatInfo)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            }
                        }
                        "3" -> {
                            // 人数已满
                            showToast("人数已满~")
                        }
                    }
                }
                mTvSituation -> {
                    // These two branches wait for mDetailBean; until getDetail succeeds it is null
                    // and the tap is ignored.
                    mDetailBean?.let {
                        FunPlaySignUpUserListActivity.start(getMContext()!!, it.id)
                    }
                }
                mLayerPublishUser -> {
                    mDetailBean?.let {
                        UserHomeActivity.start(getMContext()!!, it.launchUserId)
                    }
                }
                mVenueLayout -> {
                    if(!ObjectUtils.isEmpty(mVenueId)){
                        VenueDetailActivity.start(getMContext()!!, mVenueId)
                    }
                }
            }
        }

    }

    override fun initData() {
        getDetail()
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when(eventCenter.eventCode) {
            // Only code 15 is handled. It refetches the whole detail, so sign status, counts and
            // the collection icon are redrawn; every other event code is ignored.
            15 -> {
                getDetail()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the UMeng share SDK so it can finish its own flows;
        // the release in onDestroy pairs with it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }

    private fun getDetail(){
        showLoading()
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getFunPlayDetail(
                mFunPlayId,(if (App.mLatLng == null) "" else App.mLatLng?.longitude).toString(),
                (if (App.mLatLng == null) "" else App.mLatLng?.latitude).toString()),
                object : BaseObserver<FunPlayDetailBean>() {
                    override fun onSuccess(t: FunPlayDetailBean?) {
                        hideLoading()
                        // A null body only hides the loader; the fields and the screen keep
                        // whatever the previous load set.
                        t?.let {
                            mDetailBean = it
                            // Only the exact string "1" counts as collected; any other value,
                            // including empty, shows the uncollected icon.
                            ifAttention = it.collectionFlag == "1"
                            contactNumber = it.contactNumber
                            signStatus = it.signStatus
                            groupNumber = it.groupId
                            mChatName = it.name
                            mVenueId = it.venueId
                            // The fields are assigned before the UI is drawn so that any tap after
                            // this point sees the new values.
                            showPageUi(it)
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.showToast()
                    }
                })
        )
    }

    // Most text fields are written only when the bean value is non-empty, so an empty value leaves
    // the layout default or the text from an earlier load in place.
    private fun showPageUi(bean: FunPlayDetailBean) {
        // 设置收藏状态
        if(ifAttention){
            mImageBtnCollection.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_collectioned))
        }else{
            mImageBtnCollection.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_dark_collection))
        }
        // 设置报名按钮逻辑
        signUpLogic(bean)
        // 设置标题
        if (!ObjectUtils.isEmpty(bean.name)) {
            mTvTitle.text = bean.name
        }
        // 球类型
        if (!ObjectUtils.isEmpty(bean.typeTwoLabel)) {
            mTvBallType.text = bean.typeTwoLabel
        }
        // 显示位置
        val mDistance = if (ObjectUtils.isEmpty(bean.distance)) "m " else "${bean.distance}m "
        val mAddress =
            "${mDistance}${if (ObjectUtils.isEmpty(bean.areaName)) "" else bean.areaName}"
        mTvAddress.text = mAddress
        // 开始时间
        if (!ObjectUtils.isEmpty(bean.beginTime)) {
            mTv_Activity_start_time.text = bean.beginTime
        }
        // 结束时间
        if (!ObjectUtils.isEmpty(bean.signupEndTime)) {
            mTvActivityEndTime.text = bean.signupEndTime
        }
        // 报名截止时间
        if (!ObjectUtils.isEmpty(bean.signupEndTime)) {
            mTvSigh_Up_Time.text = bean.signupEndTime
        }
        // 场馆图片
        if (!ObjectUtils.isEmpty(bean.cover)) {
            mIvVenueImg.visibility = View.VISIBLE
            mIvVenueImg.glideLoadWithError(bean.cover, this, R.color.black)
        }else{
            mIvVenueImg.invisible()
        }
        // 场馆名称
        if (!ObjectUtils.isEmpty(bean.venueName)) {
            mTv_Venue_Name.text = bean.venueName
        }
        // 场馆地址
        val mVenueAddress = if (ObjectUtils.isEmpty(bean.cityName)) {
            "/"
        } else "${bean.cityName}/${if (!ObjectUtils.isEmpty(bean.areaName)) bean.areaName else ""}"
        mTvVenueAddress.text = mVenueAddress
        // 场馆距离
        mTv_Venue_Distance.text = mDistance
        // 报名费用
        val mCost = "${if (ObjectUtils.isEmpty(bean.price)) "元" else "${bean.price}元"}"
        mTvSignUpMoney.text = mCost
        // 报名情况
        val mSignUpGroup = "已报名${bean.signPerson}人(剩余${bean.surplusPerson}人)"
        mTvSituation.text = mSignUpGroup
        // 发起人头像
        if (!ObjectUtils.isEmpty(bean.launchAvatar)) {
            mIvSponsorHeadImg.glideLoadWithError(bean.launchAvatar, this, R.color.black)
        }
        // 发起人昵称
        if (!ObjectUtils.isEmpty(bean.launchUserName)) {
            mTvSponsor.text = bean.launchUserName
        }
        // 底部 -> 温馨提示
        if (!ObjectUtils.isEmpty(bean.introduce)) {
            mTv_bottom_remind.text = bean.introduce
        }
        // 底部 -> 图片列表
        if (!ObjectUtils.isEmpty(bean.urlList)) {
            mBottomImgList.clear()
            mBottomImgList.addAll(bean.urlList)
            mNineListAdapter.notifyDataSetChanged()
        }
    }

    private fun signUpLogic(bean: FunPlayDetailBean) {
        // An empty status disables the sign-up area. Any non-empty status enables it, but an
        // unrecognised value leaves the text and background from before.
        if(!ObjectUtils.isEmpty(bean.signStatus)){
            mLl_Sign_Up.isEnabled = true
            when(bean.signStatus){
                "1" -> {
                    mTvSignUpText.text = getString(R.string.hint_tv_sign_in_now)
                    mLl_Sign_Up.background = ContextCompat.getDrawable(getMContext()!!, R.drawable.shape_25_main_color)
                }
                "2" -> {
                    mTvSignUpText.text = getString(R.string.hint_tv_already_sign_up)
                    mLl_Sign_Up.background = ContextCompat.getDrawable(getMContext()!!, R.drawable.shape_25_light_main_color)
                }
                "3" -> {
                    mTvSignUpText.text =  getString(R.string.hint_tv_count_is_full)
                    mLl_Sign_Up.background = ContextCompat.getDrawable(getMContext()!!, R.drawable.shape_25_light_main_color)
                }
                else -> {

                }
            }
            // The listener captures this bean, and each reload installs a new listener that
            // replaces the old one, so a tap always uses the latest status.
            mLl_Sign_Up.setOnClickListener {
                when(bean.signStatus){
                    "1" -> {
                        // Only status "1" opens the sign-up screen, passing the event id and the
                        // price, or an empty string when there is no price.
                        FunPlaySignUpActivity.start(
                            this,
                            mFunPlayId,
                            if (ObjectUtils.isEmpty(bean.price)) "" else bean.price
                        )
                    }
                    "2" -> {
                        showToast("您已报名，无需重复报名")
                    }
                    "3" -> {
                        showToast("报名人数已满")
                    }
                }
            }
        }else{
            mLl_Sign_Up.isEnabled = false
        }
    }

    /**
     * 收藏取消收藏
     */
    private fun collectionUnCollection() {
        showLoading()
        // The same request both collects and uncollects: it carries only the event id and type
        // "1", so the server decides which way to toggle.
        val map = HashMap<String, String>()
        map["businessId"] = mFunPlayId
        map["type"] = "1"
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.collectionUn(getRequestBody2Json(map)),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        hideLoading()
                        // The local flag and icon flip only after the server reports success. A
                        // failed call leaves both unchanged and just shows the error message.
                        ifAttention = if (ifAttention){
                            showToast("取消收藏成功")
                            mImageBtnCollection.setImageDrawable(ContextCompat.getDrawable(getMContext()!!, R.drawable.icon_dark_collection))
                            false
                        }else{
                            showToast("收藏成功")
                            mImageBtnCollection.setImageDrawable(ContextCompat.getDrawable(getMContext()!!, R.drawable.icon_collectioned))
                            true
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let { showToast(it) }
                    }
                })
        )
    }

    private fun showPhoneBottomSheet(phone: String) {
        val builder =
            QMUIBottomSheet.BottomListSheetBuilder(getMContext())
        builder.setGravityCenter(true)
            .setTitle("咨询")
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                // The sheet holds a single item, the phone number, so position 0 is the only row
                // that acts; the cancel button added by the builder is not routed here.
                override fun onClick(dialog: QMUIBottomSheet, itemView: View?, position: Int, tag: String?) {
                    // The sheet is dismissed before the dialer opens, so it is already gone when
                    // the user comes back.
                    dialog.dismiss()
                    when(position){
                        0 -> {
                            // Opens the dialer with the number filled in. This needs no permission.
                            val intent = IntentUtils.getDialIntent(phone)
                            startActivity(intent)
                        }
                        else -> {}
                    }
                }
            })
            .addItem(phone)
        // The sheet is built fresh on each tap and is never cached between calls.
        builder.build().show()
    }

}
