/*
 * Shows the creator's view of one fun play: its details, a three-step timeline and the list of
 * signed-up members. It also lets the creator call or remove members, edit the play, or disband
 * it. start puts the id into the launch intent; initViews reads it back and wires both
 * RecyclerViews and the click handlers; initData then calls getDetail to load the screen.
 * getDetail refills mStepTimeListData and mGroupUserListData in place, and the adapters were
 * handed these same lists, so a reload is clear, refill and notify. Event code 16 repeats the
 * load, and disbanding sends event 20 and closes the screen.
 */
package com.quaderen.greathealth.ui.`fun`.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.match.MatchSignUpStepListAdapter
import com.quaderen.greathealth.ui.`fun`.create.CreateFunPlayActivity
import com.quaderen.greathealth.utils.DialogCreator
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.`fun`.FunPlayStepTimeListBean
import com.quaderen.network.entity.`fun`.MineFunPlayDetailBean
import com.quaderen.network.entity.`fun`.SignUpPeopleListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.ClickHelper
import kotlinx.android.synthetic.main.activity_creator_fun_play_sign_in_detail.*
import kotlinx.android.synthetic.main.item_home_more_fun_play.*

/**
 * 约玩管理-发起人-查看详情
 */
class FunPlayCreatorSignInDetailActivity : BaseActivity() {

    // Play id sent with every request here. It is set only in initViews from the launch extras and
    // stays empty until then.
    private var mFunPlayId=""

    /** 队伍名单适配器 */
    private val mTeamListAdapter by lazy { FunPlayTeamListAdapter(R.layout.item_fun_play_member_list) }
    /** 群成员数据 */
    val mGroupUserListData: MutableList<SignUpPeopleListBean> = mutableListOf()

    /** 步骤列表适配器 */
    private val mStepListAdapter by lazy { MatchSignUpStepListAdapter(R.layout.item_match_sign_up_step) }
    /** 步骤列表 */
    private val mStepTimeListData: MutableList<FunPlayStepTimeListBean> = mutableListOf()

    companion object{
        private val BUNDLE_KEY_ID = "id"
        private val TAG = "FunPlayCreatorSignInDetailActivity"

        // initViews expects the id as a String extra under BUNDLE_KEY_ID, which is what this
        // builder puts into the intent before starting the activity.
        fun start(context: Context,id:String){
            val intent = Intent(context, FunPlayCreatorSignInDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID,id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_creator_fun_play_sign_in_detail
    }
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initViews() {
        // The id is read here, inside initViews, and initData's getDetail call relies on it
        // already being set.
        intent?.extras?.let {bundle->
            mFunPlayId = bundle.get(BUNDLE_KEY_ID) as String
        }

        mRyGroupMember.setHasFixedSize(true)
        mRyGroupMember.layoutManager = LinearLayoutManager(mContext)
        // The adapter gets the same list object that getDetail and removeFunPlayUser later mutate,
        // which is why they only call notifyDataSetChanged instead of passing in a new list.
        mTeamListAdapter.setNewInstance(mGroupUserListData)
        mRyGroupMember.adapter = mTeamListAdapter
        mTeamListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mIvCall) {
                ClickHelper.onlyFirstIgnoreView(view, object : ClickHelper.Callback {
                    override fun onClick(v: View) {
                        // The number is read from the current list at the tapped position. A null
                        // or empty signPhone does nothing, so the sheet never opens with an empty
                        // entry.
                        mGroupUserListData[position].signPhone?.let{pone->
                            if(!pone.isEmpty()){
                                showPhoneBottomSheet(pone)
                            }
                        }
                    }
                })
            }
        }
        mTeamListAdapter.setOnItemLongClickListener { adapter, view, position ->
            val removeUser = mGroupUserListData[position]
            val builder = QMUIDialog.MessageDialogBuilder(mContext)
            builder.setTitle(R.string.dialog_title_hint)
            builder.setMessage(R.string.dialog_hint_sure_remove_user)
            builder.addAction(R.string.cancel) { dialog, index ->
                dialog.dismiss()
            }
            // Only this confirm action starts the removal request; the cancel action just closes
            // the dialog.
            builder.addAction(0, R.string.hint_sure, 0) { dialog, index ->
                dialog.dismiss()
                removeFunPlayUser(removeUser.userId, position)
            }
            builder.create(R.style.QMUI_Dialog)
            builder.show()

            // Returning true consumes the long press.
            true
        }

        //步骤列表
        mRyStepList.setHasFixedSize(true)
        mRyStepList.layoutManager = LinearLayoutManager(mContext)
        mStepListAdapter.setNewInstance(mStepTimeListData)
        mRyStepList.adapter = mStepListAdapter

        mIvLeftBack.setOnClickListener {
            finish()
        }

        // A long press on the header opens editing only while nobody has signed up. Once
        // mGroupUserListData holds any entry, the creator gets a toast instead. The check
        // therefore depends on getDetail having filled the list.
        top_view.setOnLongClickListener {
            if(!mGroupUserListData.isEmpty()){
                showToast("已有组员报名，不可编辑")
            }else{
                CreateFunPlayActivity.editStart(mContext!!,mFunPlayId)
            }

            true
        }

        setOnClickListener(mTvExitFunPlay) {
            // The dialog appears only when the receiver of this click block is the exit view. Its
            // confirm button calls disbandFunPlay, and its second button has no listener.
            if(this==mTvExitFunPlay){
                //解散约玩
                DialogCreator.create2BtnDialog(this@FunPlayCreatorSignInDetailActivity,"提示","确认解散约玩?"
                    ,"确定","取消",View.OnClickListener {
                        disbandFunPlay()
                    },null).show()
            }
        }
    }

    override fun initData() {
        getDetail()
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // Any event with code 16 reloads the whole detail, and other codes are ignored here.
        if(eventCenter.eventCode == 16){
            getDetail()
        }
    }

    private fun getDetail(){
        // The loading indicator is hidden in both onSuccess and onError, so it is cleared
        // whichever way the request ends.
        showLoading()

        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getMineFunPlayDetail(mFunPlayId),
                object : BaseObserver<MineFunPlayDetailBean>() {
                    override fun onSuccess(data: MineFunPlayDetailBean?) {
                        // hideLoading runs before the null check, so a null body clears the
                        // indicator but leaves the screen as it was.
                        hideLoading()
                        data?.let { dt ->

                            if (!ObjectUtils.isEmpty(dt.name)) {
                                mTvTitle.text = dt.name
                            }else {
                                mTvTitle.text = ""
                            }

                            // An empty begin time still shows the label prefix on its own.
                            var beginTime=if (!ObjectUtils.isEmpty(dt.beginTime)) {
                                "开始时间：${dt.beginTime}"
                            }else {
                                "开始时间："
                            }
                            mTvTime.text = beginTime

                            if (!ObjectUtils.isEmpty(dt.typeTwoLabel)) {
                                mTvBallType.text = dt.typeTwoLabel
                                mTvBallType.visible()
                            }else {
                                mTvBallType.text = ""
                                mTvBallType.gone()
                            }
                            // Distance and area are joined after an "m " suffix. For example,
                            // distance "350" and area "Downtown" give "350m Downtown", while an
                            // empty distance and area give "0m ".
                            var distance: String = if (ObjectUtils.isEmpty(dt.distance)) "0m " else dt.distance + "m "
                            var areaName: String = if (ObjectUtils.isEmpty(dt.areaName)) "" else dt.areaName
                            var address: String = distance + areaName
                            mTvAddress.text = address
                            if (!ObjectUtils.isEmpty(dt.venueName)) {
                                mTvBallVenueName.text = dt.venueName
                            }else {
                                mTvBallVenueName.text = ""
                            }
                            // For example, price "20" shows "¥20", and an empty price leaves just
                            // "¥".
                            if (!ObjectUtils.isEmpty(dt.price)) {
                                val str = "¥" + dt.price
                                mTvMoney.text = str
                            }else {
                                mTvMoney.text = "¥"
                            }
                            //步骤列表
                            mStepTimeListData.clear()
                            // The timeline is rebuilt on every load as three fixed steps in order:
                            // sign-up, sign-up deadline, start. Only signupTime gets an
                            // empty-string fallback for null.
                            mStepTimeListData.add(FunPlayStepTimeListBean(dt.signupTime ?: "", "报名活动","",false))
                            mStepTimeListData.add(FunPlayStepTimeListBean(dt.signupEndTime, "报名截止","",false))
                            mStepTimeListData.add(FunPlayStepTimeListBean(dt.beginTime, "活动开始","",false))
                            mStepListAdapter.notifyDataSetChanged()

                            //球队名单
                            mGroupUserListData.clear()
                            // A missing or empty signList leaves the list empty after the clear,
                            // which also lets the header long-press open editing again.
                            if(!ObjectUtils.isEmpty(dt.signList)){
                                mGroupUserListData.addAll(dt.signList)
                            }
                            mTeamListAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(e: String?) {
                        hideLoading()
                        e?.showToast()
                    }
                })
        )
    }

    /**
     * 解散约玩
     */
    private fun disbandFunPlay(){
        showLoading()
        // The body holds only the play id under goplayId and is serialized by getRequestBody2Json.
        val params: MutableMap<String, Any?> = HashMap()
        params["goplayId"] = mFunPlayId
        val requestBody = getRequestBody2Json(params)

        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.disbandFunPlay(requestBody),
                object : BaseObserver<String>() {
                    override fun onSuccess(data: String?) {
                        hideLoading()
                        // The success effects need a non-null body. With null data, loading is
                        // hidden but nothing is toasted, posted or closed.
                        data?.let { dt ->
                            showToast("已解散")
                            // Event code 20 is posted through sentEventByEventBus before the
                            // screen finishes.
                            sentEventByEventBus(20)
                            finish()
                        }
                    }

                    override fun onError(e: String?) {
                        hideLoading()
                        e?.showToast()
                    }
                })
        )
    }

    /**
     * 底部选择试图
     */
    private fun showPhoneBottomSheet(phone:String) {
        // The sheet holds one item, the phone number at position 0, plus a cancel button. It is
        // dismissed before the tap is handled.
        QMUIBottomSheet.BottomListSheetBuilder(mContext)
            .setGravityCenter(true)
            .setTitle("咨询")
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->

                dialog.dismiss()

                // Position 0 is the only item, so tapping the number is the one case that opens
                // the dialer with it filled in.
                when (position) {
                    0 -> {
                        // The dial intent only opens the dialer, so it needs no permission.
                        startActivity(IntentUtils.getDialIntent(phone))
                    }
                }
            }
            .addItem(phone)
            .build()
            .show()
    }

    /**
     * 将球员移除约玩
     * @param userId 用户id
     * @param position 被移除的位置
     */
    private fun removeFunPlayUser(userId:String, position:Int){
        showLoading()
        // The body carries both the play id and the id of the user being removed.
        val params: MutableMap<String, Any?> = HashMap()
        params["goplayId"] = mFunPlayId
        params["userId"] = userId
        val requestBody = getRequestBody2Json(params)

        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.removeSignUpUser(requestBody),
                object : BaseObserver<String>() {
                    override fun onSuccess(data: String?) {
                        hideLoading()
                        // As with disbanding, only a non-null body leads to the local removal.
                        // removeAll drops every entry carrying this id, not just the one at the
                        // pressed position.
                        data?.let { dt ->
                            showToast("已移除")
                            // The entry is dropped locally instead of reloading the detail. It is
                            // matched by the removed user's id.
                            mGroupUserListData.removeAll { it.userId == userId }
                            mTeamListAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(e: String?) {
                        hideLoading()
                        e?.showToast()
                    }
                })
        )
    }

}
