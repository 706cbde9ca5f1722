/*
 * Shows the detail of one match sign-up and lets the user leave it, disband the team or add team
 * members. initViews reads the sign-up id and match id from the intent extras and wires both lists
 * and the click handlers, then initData loads the detail from the API. The response fills the team
 * block, the fee, the order number, the pay time, the member cards and a step timeline.
 * mDetailBean keeps the last loaded detail, and the exit, team and add handlers read it, so they
 * do nothing until a load has succeeded. Event code 23 triggers a reload, and a successful exit or
 * disband posts event code 24 and closes the screen.
 */
package com.quaderen.greathealth.ui.match.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.invisible
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.match.MatchSignUpInfoCardListAdapter
import com.quaderen.greathealth.adapter.match.MatchSignUpStepListAdapter
import com.quaderen.greathealth.ui.match.MatchDetailActivity
import com.quaderen.greathealth.utils.DialogCreator
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.`fun`.FunPlayStepTimeListBean
import com.quaderen.network.entity.mine.MatchSignUpDetailInfoBean
import com.quaderen.network.entity.mine.MatchSignUpMemberListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import kotlinx.android.synthetic.main.activity_match_sign_in_detail.*

class MineMatchDetailActivity : BaseActivity() {

    // Rows backing the member cards; this same instance is given to the adapter, so its contents
    // are replaced in place and then notifyDataSetChanged is called.
    private var mSignInfoListBean: MutableList<MatchSignUpMemberListBean> = mutableListOf()
    // True while every member card is shown; only the mTvUnfold branch flips it.
    private var isExpand: Boolean = false

    /**
     * 报名信息列表适配器
     */
    private val mSignUpInfoAdapter by lazy { MatchSignUpInfoCardListAdapter(R.layout.item_card_sign_up_info) }

    /**
     * 报名赛事对应的队信息
     */
    private var mDetailBean: MatchSignUpDetailInfoBean? = null

    /**
     * 报名ID
     */
    private var mSignUpId = ""

    /**
     * 赛事ID
     */
    private var mEventId = ""

    /**
     * 步骤列表适配器
     */
    private val mStepListAdapter by lazy { MatchSignUpStepListAdapter(R.layout.item_match_sign_up_step) }

    /**
     * 步骤列表
     */
    private val mStepTimeListBean: MutableList<FunPlayStepTimeListBean> = mutableListOf()

    /**
     * 队中队员
     */
    private var mSignFullListBean: MutableList<MatchSignUpMemberListBean> = mutableListOf()

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_match_sign_in_detail
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initViews() {
        intent?.extras?.let {
            if (it.containsKey(BUNDLE_KEY_ID)) {
                // Unlike the sign-up id, the match id below is read without a key check, so start
                // must have put it as a non-null String or the cast throws.
                mSignUpId = it.get(BUNDLE_KEY_ID) as String
            }
            mEventId = it.get(BUNDLE_KEY_MATCH_ID) as String
        }
        mRySignUpInfoList.setHasFixedSize(true)
        mRySignUpInfoList.layoutManager = LinearLayoutManager(mContext)
        // Passing the backing list lets later clear/add calls on mSignInfoListBean, followed by a
        // notify, redraw the cards.
        mSignUpInfoAdapter.setNewInstance(mSignInfoListBean)
        mRySignUpInfoList.adapter = mSignUpInfoAdapter
        mSignUpInfoAdapter.setOnItemClickListener { _, _, position ->
            val signUpInfoBean = mSignInfoListBean[position]
            // position indexes the visible rows only, so a tap opens the tapped member's own entry
            // with isAdd false, using that member's id and allCustom.
            MineMatchSignUpInfoActivity.start(mContext!!, signUpInfoBean.id, signUpInfoBean.allCustom, isAdd = false)
        }
        //步骤列表
        mRyStepList.setHasFixedSize(true)
        mRyStepList.layoutManager = LinearLayoutManager(mContext)
        mStepListAdapter.setNewInstance(mStepTimeListBean)
        mRyStepList.adapter = mStepListAdapter
        // One listener serves all six views; the when compares the clicked receiver with each view
        // to pick a branch.
        setOnClickListener(mIvLeftBack, mLlTeamInfo, mTvMatchDetailTitle, mTvExitMatch, mTvUnfold, mAddSignUpInfo) {
            when (this) {
                //返回上一页
                mIvLeftBack -> finish()
                //退出赛事
                mTvExitMatch -> {
                    //退出赛事弹窗
                    mDetailBean?.let { bean ->
                        val mTipErrorText = if (bean.eventType != "1" && bean.ifCaptain == "1") "确定要解散战队吗" else "确定要退出比赛吗"
                        // Both texts use the same test that later picks disbandMatchTeam: for a
                        // non-"1" event type with ifCaptain "1", the dialog asks about disbanding;
                        // every other case asks about exiting.
                        val mTipTitle = if (bean.eventType != "1" && bean.ifCaptain == "1") "确定要解散战队吗确定要解散战队吗" else "确定要退出比赛吗"
                        // Only the confirm button gets an action, which sends the request; the
                        // second button has a null listener.
                        DialogCreator.create2BtnDialog(this@MineMatchDetailActivity, mTipErrorText, mTipTitle,
                                "现在退出", "我再想想", View.OnClickListener {
                            //1：个人赛，2：团体赛
                            if (bean.eventType == "1") {
                                // For event type "1", exit is used whatever ifCaptain holds.
                                exitTeamMatch()
                            } else {
                                //（1：是队长，2：不是队长）
                                if (bean.ifCaptain == "1") {
                                    disbandMatchTeam()
                                } else {
                                    exitTeamMatch()
                                }
                            }
                        }, null).show()
                    }
                }
                //战队成员信息
                mLlTeamInfo -> {
                    //查看战队成员
                    mDetailBean?.let { bean ->
                        val clanName = if (ObjectUtils.isEmpty(bean.teamName)) "" else bean.teamName
                        // Empty fields are passed as "" so the next screen receives non-null
                        // strings.
                        val shareUrl = if (ObjectUtils.isEmpty(bean.shareUrl)) "" else bean.shareUrl
                        val reminder = if (ObjectUtils.isEmpty(bean.reminder)) "" else bean.reminder
                        val memberList: ArrayList<String> = arrayListOf()
                        // Only each member's name is forwarded; the other member fields stay here.
                        bean.members.forEach { member ->
                            memberList.add(member.name)
                        }
                        MatchClanDetailActivity.start(mContext!!, clanName, reminder, shareUrl, memberList)
                    }
                }
                //进入赛事详情页
                mTvMatchDetailTitle -> {
                    // Uses the match id from the extras, so this branch works before the detail
                    // has loaded.
                    MatchDetailActivity.start(mContext!!, mEventId)
                }
                // 添加报名信息
                mAddSignUpInfo -> {
                    // Nothing happens on a tap made before the first successful load, because
                    // mDetailBean is still null.
                    mDetailBean?.let { bean ->
                        //（1：是队长，2：不是队长, 并且赛事为团体）
                        if (bean.ifCaptain == "1" && bean.eventType == "2") {
                            //剩余名额为0的时候不进入添加新队员页面
                            //如果队伍未满，则进入新增队员提示名额页面
                            if (bean.reminder == "0") {
                                // reminder is compared as text: "0" only shows this toast, while
                                // any other value, for example "2", opens the add page with the
                                // sign-up id and enrollJson.
                                showToast("已满足报名人数")
                            } else {
                                MineMatchSignUpInfoActivity.start(mContext!!, mSignUpId, bean.enrollJson, isAdd = true)
                            }
                        } else {
                            //只有队长并且团体赛才能添加
                            showToast("只有队长并且团体赛才能添加")
                        }
                    }
                }
                //展开更多队员
                mTvUnfold -> {
                    //判断当前是否已经展开
                    if (isExpand) {
                        // Collapsing keeps only the first member; for example, with 3 members the
                        // list drops from 3 cards to 1. The label changes even when there are no
                        // members.
                        isExpand = false
                        mTvUnfold.setText(R.string.hint_tv_unfold)
                        //如果数据不为空 清空列表并且只保留第一条数据
                        if (mSignFullListBean.isNotEmpty()) {
                            mSignInfoListBean.clear()
                            mSignInfoListBean.add(mSignFullListBean[0])
                            mSignUpInfoAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // Expanding copies the full member list back in; with 3 members, 3 cards
                        // are shown.
                        isExpand = true
                        mTvUnfold.setText(R.string.hint_tv_close_fold)
                        if (mSignFullListBean.isNotEmpty()) {
                            mSignInfoListBean.clear()
                            mSignInfoListBean.addAll(mSignFullListBean)
                            mSignUpInfoAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

    }

    override fun initData() {
        // First load; later reloads come only from event code 23.
        getMatchSignUpDetail()
    }

    /**
     * 事件监听
     */
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // Only code 23 is handled; other codes are ignored.
        when (eventCenter.eventCode) {
            //刷新数据
            23 -> {
                getMatchSignUpDetail()
            }
        }
    }

    /**
     * 获取报名比赛详细信息
     */
    private fun getMatchSignUpDetail() {
        // The loading indicator is hidden in both callbacks; a null bean hides it and leaves the
        // views unchanged.
        showLoading()
        addCompositeDisposable(
                RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getMatchSignUpInfoBean(mSignUpId),
                        object : BaseObserver<MatchSignUpDetailInfoBean>() {
                            override fun onSuccess(bean: MatchSignUpDetailInfoBean?) {
                                hideLoading()
                                bean?.let {
                                    // Stored before the views are updated, so the click handlers
                                    // act on this response.
                                    mDetailBean = it
                                    //1：个人赛，2：团体赛
                                    if (it.eventType == "1") {
                                        mTvExitMatch.text = "退出赛事"
                                        gone(mAddSignUpInfo)
                                        gone(mLlTeam)
                                    } else {
                                        //（1：是队长，2：不是队长）
                                        if (it.ifCaptain == "1") {
                                            mTvExitMatch.text = "解散战队"
                                        } else {
                                            mTvExitMatch.text = "退出赛事"
                                        }
                                        visible(mAddSignUpInfo)
                                        visible(mLlTeam)
                                        //战队名称
                                        if (!ObjectUtils.isEmpty(it.teamName)) mTvTeamName.text = it.teamName
                                        //战队人数
                                        val teamCount = if (ObjectUtils.isEmpty(it.memberNumber)) ""
                                        else it.memberNumber
                                        // With memberNumber "5", this reads "战队人数：5人"; an empty
                                        // value leaves the count blank between the label and the
                                        // unit.
                                        val teamCountStr = "战队人数：${teamCount}人"
                                        mTvTeamCount.text = teamCountStr
                                        //还差多少人
                                        val leftNumText = if (it.reminder == "0") {
                                            "达到参赛报名人数要求，报名成功"
                                        } else {
                                            "还差${it.reminder}人即可报名成功"
                                        }
                                        // With reminder "3", this reads "还差3人即可报名成功"; only "0"
                                        // gives the success text.
                                        mTvLeftNum.text = leftNumText
                                    }
                                    //ifQuit为1时隐藏退出赛事和添加报名信息按钮
                                    if (it.ifQuit == "1") {
                                        // invisible keeps the layout space of both buttons. In the
                                        // else branch, the add button is shown only for team
                                        // events, so an individual event keeps the gone state set
                                        // above.
                                        invisible(mTvExitMatch)
                                        invisible(mAddSignUpInfo)
                                    } else {
                                        visible(mTvExitMatch)
                                        if (it.eventType != "1") visible(mAddSignUpInfo)
                                    }
                                    //报名费用
                                    if (!ObjectUtils.isEmpty(it.fee)) {
                                        // When fee is empty, the label keeps whatever text it
                                        // already had.
                                        mTvSignUpMoney.text = "¥${it.fee}"
                                    }
                                    //订单编号
                                    val orderNo = if (ObjectUtils.isEmpty(it.code)) "" else it.code
                                    // An empty code still shows the label, with nothing after the
                                    // colon; the pay time below works the same way.
                                    val codeContent = "订单编号：${orderNo}"
                                    mTvOrderNo.text = codeContent
                                    //支付时间
                                    val payTimeStr = if (!ObjectUtils.isEmpty(it.payTime)) it.payTime else ""
                                    val payTimeContent = "支付时间：${payTimeStr}"
                                    mTvPayTime.text = payTimeContent
                                    //成员列表
                                    if (!ObjectUtils.isEmpty(it.members)) {
                                        // When members is empty, neither list is touched and the
                                        // previous cards stay. Otherwise mSignFullListBean always
                                        // gets the complete list that the toggle draws from.
                                        mSignFullListBean.clear()
                                        mSignFullListBean.addAll(it.members)
                                        // With more than one member, the toggle appears and the
                                        // list starts collapsed; for example, 4 members give 1
                                        // card. With a single member, the toggle is hidden and
                                        // that member is shown.
                                        if (it.members.size > 1) {
                                            visible(mTvUnfold)
                                            mSignInfoListBean.clear()
                                            mSignInfoListBean.add(it.members[0])
                                            mSignUpInfoAdapter.notifyDataSetChanged()
                                        } else {
                                            gone(mTvUnfold)
                                            mSignInfoListBean.clear()
                                            mSignInfoListBean.addAll(it.members)
                                            mSignUpInfoAdapter.notifyDataSetChanged()
                                        }
                                    }
                                    //设置时间轴列表
                                    mStepTimeListBean.clear()
                                    mStepTimeListBean.add(FunPlayStepTimeListBean(time = it.signupTime, name = "报名赛事", tip = ""))
                                    mStepTimeListBean.add(FunPlayStepTimeListBean(time = it.signupEnd, name = "报名截止", tip = ""))
                                    //如果签到存在
                                    if (!ObjectUtils.isEmpty(it.signinStartTime)) {
                                        // An ifSignin of "1" picks the refund note and marks the
                                        // step with isSign. Any other value picks the deposit
                                        // note.
                                        val mTipContent = if (it.ifSignin == "1")
                                            "待比赛结束后相关费用将在3个工作日内退回原账户。"
                                        else "如果您没有按时签到，若存在押金等费用，押金将不再退回。"
                                        // Only the sign-in step sets showBtn to true.
                                        mStepTimeListBean.add(FunPlayStepTimeListBean(time = it.signinStartTime, name = "开始签到", showBtn = true,
                                                tip = mTipContent, isSign = it.ifSignin == "1"))
                                    }
                                    mStepTimeListBean.add(FunPlayStepTimeListBean(time = it.startTime, name = "赛事开始", tip = ""))
                                    mStepTimeListBean.add(FunPlayStepTimeListBean(time = it.endTime, name = "赛事结束", tip = ""))
                                    mStepListAdapter.notifyDataSetChanged()
                                }
                            }

                            override fun onError(msg: String?) {
                                hideLoading()
                                // Uses the extension's showToast, not the activity's showToast
                                // used elsewhere in this class.
                                msg?.let { com.quaderen.extension.showToast(it) }
                            }
                        })
        )
    }

    /**
     * 解散队伍
     */
    private fun disbandMatchTeam() {
        showLoading()
        // The body is a JSON object whose single field "id" holds the sign-up id; the exit request
        // builds the same body.
        val map = hashMapOf<String, Any>()
        map["id"] = mSignUpId
        val requestBody = getRequestBody2Json(map)
        addCompositeDisposable(
                RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.disbandTeam(requestBody),
                        object : BaseObserver<String>() {
                            override fun onSuccess(bean: String?) {
                                // Only a non-null response toasts, posts event code 24 on the
                                // event bus and finishes, in that order.
                                bean?.let {
                                    showToast("已解散")
                                    sentEventByEventBus(24)
                                    finish()
                                }
                            }

                            override fun onError(msg: String?) {
                                // On failure the screen stays open and only the server message, if
                                // any, is shown.
                                hideLoading()
                                msg?.let { com.quaderen.extension.showToast(it) }
                            }
                        })
        )

    }

    /**
     * 退出赛事
     */
    private fun exitTeamMatch() {
        // Reached for individual events and for team members who are not captains; it sends the
        // same body as the disband request to a different endpoint.
        showLoading()
        val map = hashMapOf<String, Any>()
        map["id"] = mSignUpId
        val requestBody = getRequestBody2Json(map)
        addCompositeDisposable(
                RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.exitTeamMatch(requestBody),
                        object : BaseObserver<String>() {
                            override fun onSuccess(bean: String?) {
                                // Same success path as disbanding, with a different toast: it
                                // posts event code 24, then finishes.
                                bean?.let {
                                    showToast("已退出该赛事")
                                    sentEventByEventBus(24)
                                    finish()
                                }
                            }

                            override fun onError(msg: String?) {
                                hideLoading()
                                // Errors leave the detail screen open for another try.
                                msg?.let { com.quaderen.extension.showToast(it) }
                            }
                        })
        )
    }

    // Both keys are written by start and read back in initViews.
    companion object {
        private const val BUNDLE_KEY_ID = "id"
        private const val BUNDLE_KEY_MATCH_ID = "matchId"

        /**
         * @param id       报名ID
         * @param matchId  赛事ID
         */
        fun start(context: Context, id: String, matchId: String) {
            // Both ids go in as Strings; initViews casts the match id without checking the key, so
            // it must be supplied here.
            val intent = Intent(context, MineMatchDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            bundle.putString(BUNDLE_KEY_MATCH_ID, matchId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
