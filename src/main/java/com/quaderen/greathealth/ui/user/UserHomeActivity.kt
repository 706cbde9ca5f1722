/*
 * Shows one user's profile: a header with avatar, name, follow counts, a follow toggle and a chat
 * entry, above a two-column list of circle posts that switches between the user's own posts and
 * the posts they liked. initViews reads the user id from the launch extras, picks the own-profile
 * or other-profile header, and wires the list. initData then starts three independent requests for
 * the list, the user info and the counts. Paging state (pageNum, isLoadMore, mCurrentType) is
 * shared by the refresh and load-more callbacks, the tab handlers and getList. Like and follow
 * toggles change local state only after the server call succeeds.
 */
package com.quaderen.greathealth.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.UserManagerCenter
import com.blankj.utilcode.util.ObjectUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeCircleListAdapter
import com.quaderen.greathealth.ui.circle.DynamicDetailActivity
import com.quaderen.greathealth.ui.circle.ReportActivity
import com.quaderen.greathealth.ui.message.ChatActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.circle.CircleListBean
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.login.UserInfoBean
import com.quaderen.network.entity.mine.MineInfoNumberBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.ImmersionBarUtils
import com.quaderen.utils.glideLoadWithError
import com.quaderen.widgets.GridDivider
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.android.synthetic.main.activity_user_home.*

class UserHomeActivity : BaseActivity() {

    // True while the pending getList call came from load-more. It decides whether results are
    // appended or replace the list, and which finish call ends the gesture.
    private var isLoadMore = false
    private lateinit var mListAdapter: HomeCircleListAdapter
    // Backing list handed to the adapter through setNewInstance. getList and likeUnLike change it
    // in place and then call the adapter's notify methods.
    private val mListData = mutableListOf<CircleListBean>()
    // Selects which endpoint getList calls. Only the tab handlers change it.
    private var mCurrentType = TYPE_DYNAMIC
    // Id of the profile being shown, read in initViews. It is the id sent by every request on this
    // screen.
    private var mCurrentUserId = ""
    // Filled only when getUserInfo returns a non-empty name. startConversation does nothing while
    // this is still empty.
    private var mCurrentUserName = ""
    // Next page to request. It is reset to 1 on refresh and advanced only when the server reports
    // more pages.
    private var pageNum = 1
    // Follow state from the server. getUserInfo styles "0" as not followed and any other value as
    // followed, while attentionUnAttention treats only "1" as followed.
    private var attentionFlag = ""


    companion object {

        private const val BUNDLE_KEY_USER_ID = "userId"
        private const val TYPE_DYNAMIC = 0
        private const val TYPE_LIKE = 1

        /**
         * Launches this screen for the given user id, passed in the extras under
         * BUNDLE_KEY_USER_ID.
         */
        fun start(context: Context, userId: String) {
            val intent = Intent(context, UserHomeActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_USER_ID, userId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutId() = R.layout.activity_user_home


    override fun isBindEventBusHere() = true

    // If the id equals the logged-in user's id, the follow and chat controls are hidden and the
    // count labels read as the viewer's own. Otherwise they are shown with labels about the other
    // user. An empty id leaves the layout defaults in place.
    override fun initViews() {
        intent?.let {
            intent.extras?.let {
                mCurrentUserId = intent.extras!!.getString(BUNDLE_KEY_USER_ID)!!
                if (!mCurrentUserId.isEmpty()) {
                    if (mCurrentUserId == UserManagerCenter.getUserId()) {
                        mTvAttention.gone()
                        mIvChatMessage.gone()
                        mTvAttentionStatusLeft.text = "关注我的"
                        mTvAttentionStatusRight.text = "我关注的"
                    } else {
                        mTvAttention.visible()
                        mIvChatMessage.visible()
                        mTvAttentionStatusLeft.text = "关注Ta的"
                        mTvAttentionStatusRight.text = "Ta关注的"
                    }
                }
            }
        }


        ImmersionBarUtils.initColorBaseBar(this, R.color.black_user_home_top)
        // Two vertical columns of varying height.
        mRyList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mRyList.addItemDecoration(GridDivider.createStaggeredDivider())
        (mRyList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (mRyList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRyList.itemAnimator?.changeDuration = 0
        mRyList.setHasFixedSize(true)
        mListAdapter = HomeCircleListAdapter(R.layout.item_home_circle_list)
        mListAdapter.animationEnable = true
        // From here on, the adapter shows mListData directly.
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter
        initListeners()
    }

    private fun initListeners() {
        // Registers the like icon as a child view. Taps on it go to likeUnLike instead of the item
        // click that opens the detail page.
        mListAdapter.addChildClickViewIds(R.id.mIvLike)
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.mIvLike -> {
                    likeUnLike(position)
                }
            }
        }
        // Opens the detail page for the tapped post's id.
        mListAdapter.setOnItemClickListener { _, _, position ->

            val id: String = mListData[position].id
            DynamicDetailActivity.start(mContext!!, id)
        }

        // Refresh restarts from page 1. Load-more reuses pageNum, which the previous successful
        // load already advanced. Example: page 1 returns current=1, pages=3, so pageNum becomes 2
        // and the next load-more asks for page 2.
        mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                pageNum = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                getList()
            }
        })

        // One handler for all listed views; inside the block, this is the view that was clicked.
        setOnClickListener(
            mIvLeftBack,
            mLlAttentionCounted,
            mLlAttentionCount,
            mLlLikeCollection,
            mTvAttention,
            mIvChatMessage,
            mTvDynamic,
            mTvLike,
            mIvRight,
        ) {
            when (this) {
                mIvRight -> {
                    // Reports this profile's user.
                    ReportActivity.start(mContext!!, ReportActivity.REPORT_TYPE_USER, mCurrentUserId)
                }
                mIvLeftBack -> {
                    finish()
                }
                // The three count rows have no action.
                mLlAttentionCounted, mLlAttentionCount, mLlLikeCollection -> {
                }
                mTvAttention -> {
                    attentionUnAttention()

                }
                mIvChatMessage -> {
                    // Any exception from building or starting the chat screen is swallowed, so a
                    // tap that fails does nothing.
                    try {
                        startConversation(mCurrentUserId, mCurrentUserName)
                    } catch (e: Exception) {

                    }
                }


                // Restyles the tabs, then calls autoRefresh. That runs onRefresh, which resets
                // paging before getList uses the newly selected endpoint. The liked tab below does
                // the same in reverse.
                mTvDynamic -> {
                    mTvDynamic.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))
                    mTvDynamic.setTypeface(Typeface.DEFAULT_BOLD)
                    mLineLeftBottom.visible()
                    mTvLike.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                    mTvLike.setTypeface(Typeface.DEFAULT)
                    mLineRightBottom.gone()
                    mCurrentType = TYPE_DYNAMIC
                    mSmartRefresh.autoRefresh()
                }
                mTvLike -> {
                    mTvLike.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))
                    mTvLike.setTypeface(Typeface.DEFAULT_BOLD)
                    mLineRightBottom.visible()
                    mTvDynamic.setTextColor(ContextCompat.getColor(mContext!!, R.color.gray_light_9))
                    mTvDynamic.setTypeface(Typeface.DEFAULT)
                    mLineLeftBottom.gone()
                    mCurrentType = TYPE_LIKE
                    mSmartRefresh.autoRefresh()
                }

            }
        }


    }

    // The three requests run independently and in no guaranteed order. All of them use
    // mCurrentUserId, so they depend on initViews having read it.
    override fun initData() {
        getList()
        getUserInfo()
        getNumberInfo()
    }


    // Event code 30 reloads only the post list; the header and counts are not fetched again.
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        if (eventCenter.eventCode == 30) {
            mSmartRefresh.autoRefresh()
        }
    }


    // Fills the fans, following and total counts. A null body leaves the previous text, and a
    // failure only shows the message.
    private fun getNumberInfo() {
        addCompositeDisposable(RxManager.getInstance()
            .doSubscribe(RetrofitHelper.mApiService.getInfoNumber(mCurrentUserId),
                object : BaseObserver<MineInfoNumberBean>() {
                    override fun onSuccess(t: MineInfoNumberBean?) {
                        t?.let {
                            mTvAttentionCounted.text = "${t.fansNum}"
                            mTvAttentionCount.text = "${t.attentionNum}"
                            mTvLikeCollectionCount.text = "${t.totalNum}"
                        }
                    }

                    override fun onError(message: String?) {
                        message?.let { it.showToast() }
                    }
                }))
    }

    // Loads the header. When the profile is the viewer's own, the result is also saved through
    // UserManagerCenter. The avatar falls back to a red circle drawable when it fails to load. A
    // non-empty name is also kept for starting a chat.
    private fun getUserInfo() {
        addCompositeDisposable(RxManager.getInstance()
            .doSubscribe(RetrofitHelper.mApiService.getUserInfo(mCurrentUserId),
                object : BaseObserver<UserInfoBean>() {
                    override fun onSuccess(t: UserInfoBean?) {
                        t?.let {
                            if (mCurrentUserId == UserManagerCenter.getUserId()) {
                                UserManagerCenter.saveUserInfoBean(t)
                            }
                            if (!ObjectUtils.isEmpty(t.avatar)) {
                                mIvHeadImg.glideLoadWithError(
                                    t.avatar,
                                    mContext!!,
                                    R.drawable.shape_circle_red
                                )
                            }

                            if (!ObjectUtils.isEmpty(t.name)) {
                                mTvName.text = t.name
                                mCurrentUserName = t.name
                            }
                            attentionFlag = t.attentionFlag
                            // "0" shows the follow style (main-colour background, white text).
                            // Every other value shows the cancel-follow style.
                            if (attentionFlag == "0") {
                                mTvAttention.text = getString(R.string.hint_tv_attention)
                                mTvAttention.background = ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.shape_15_main_color
                                )
                                mTvAttention.setTextColor(
                                    ContextCompat.getColor(
                                        this@UserHomeActivity,
                                        R.color.white
                                    )
                                )
                            } else {
                                mTvAttention.text = getString(R.string.hint_tv_cancel_attention)
                                mTvAttention.background = ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.shape_attention_yes
                                )
                                mTvAttention.setTextColor(
                                    ContextCompat.getColor(
                                        this@UserHomeActivity,
                                        R.color.gray_light_9
                                    )
                                )
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        message?.let { it.showToast() }
                    }
                }))
    }


    // Calls the posts endpoint for the dynamic tab and the liked endpoint otherwise, with a page
    // size of 10. A loading indicator stays up until either callback runs.
    private fun getList() {
        val api =
            if (mCurrentType == TYPE_DYNAMIC) "/big-health/system/bhCircle/userCirclePageList" else "/big-health/system/bhCircle/likeCirclePageList"
        showLoading()
        addCompositeDisposable(RxManager.getInstance()
            .doSubscribe(
                RetrofitHelper.mApiService.getMineLikeCircleList(
                    api,
                    pageNum.toString(),
                    "10",
                    mCurrentUserId
                ), object : BaseObserver<BaseRecordListBean<List<CircleListBean>>>() {
                    override fun onSuccess(t: BaseRecordListBean<List<CircleListBean>>?) {
                        hideLoading()
                        t?.let {
                            // A refresh replaces the list; a load-more appends to it.
                            if (!isLoadMore) {
                                mListData.clear()
                            }
                            mListData.addAll(t.records)
                            mListAdapter.notifyDataSetChanged()
                            // When the last page has been reached, no further load-more is
                            // offered. Example: current=2 and pages=2 sets no-more-data and leaves
                            // pageNum at 2. Current=1 and pages=3 moves pageNum to 2.
                            if (t.current >= t.pages) {
                                mSmartRefresh.setNoMoreData(true)
                            } else {
                                pageNum += 1
                            }

                            // Ends whichever gesture started this request.
                            if (isLoadMore) {
                                mSmartRefresh.finishLoadMore()
                            } else {
                                mSmartRefresh.finishRefresh()
                            }
                        }
                    }


                    // The failing gesture is unknown here, so both are finished. pageNum is
                    // unchanged, so the next attempt asks for the same page.
                    override fun onError(message: String?) {
                        hideLoading()
                        mSmartRefresh.finishLoadMore()
                        mSmartRefresh.finishRefresh()
                        message?.let { showToast(it) }
                    }
                })
            )
    }


    // Sends the post id to a single toggle endpoint. The liked state is captured before the call,
    // and the opposite state is applied locally on success. Example: likeFlag "1" with
    // supportNumber 5 becomes "0" with 4. Position is the index at tap time.
    private fun likeUnLike(position: Int) {
        val listBean = mListData[position]
        val isLiked = listBean.likeFlag == "1"
        showLoading()
        val map = hashMapOf<String, String>()
        map["circleId"] = listBean.id
        val requestBody2Json = getRequestBody2Json(map)

        addCompositeDisposable(RxManager.getInstance()
            .doSubscribe(RetrofitHelper.mApiService.likeUnLike(body = requestBody2Json),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        hideLoading()
                        if (isLiked) {
                            showToast("已取消点赞")
                            listBean.likeFlag = "0"
                            listBean.supportNumber--
                            mListAdapter.notifyItemChanged(position)
                        } else {
                            showToast("点赞成功")
                            listBean.likeFlag = "1"
                            listBean.supportNumber++
                            mListAdapter.notifyItemChanged(position)
                        }

                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let {
                            showToast(message)
                        }
                    }
                }))

    }

    // Sends the profile id as businessId with type "5" to a shared follow endpoint. On success,
    // attentionFlag is flipped and the button is restyled the same way getUserInfo does. The
    // follower counts are not reloaded here.
    private fun attentionUnAttention() {
        val isAttention = attentionFlag == "1"
        showLoading()
        val map = hashMapOf<String, String>()
        map["businessId"] = mCurrentUserId
        map["type"] = "5"
        val requestBody2Json = getRequestBody2Json(map)

        addCompositeDisposable(RxManager.getInstance()
            .doSubscribe(RetrofitHelper.mApiService.attentionCommon(body = requestBody2Json),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        hideLoading()
                        if (isAttention) {
                            showToast("取消关注成功")
                            attentionFlag = "0"
                            mTvAttention.text = getString(R.string.hint_tv_attention)
                            mTvAttention.background = ContextCompat.getDrawable(
                                mContext!!,
                                R.drawable.shape_15_main_color
                            )
                            mTvAttention.setTextColor(
                                ContextCompat.getColor(
                                    this@UserHomeActivity,
                                    R.color.white
                                )
                            )
                        } else {
                            showToast("关注成功")
                            mTvAttention.text = getString(R.string.hint_tv_cancel_attention)
                            attentionFlag = "1"
                            mTvAttention.background = ContextCompat.getDrawable(
                                mContext!!,
                                R.drawable.shape_attention_yes
                            )
                            mTvAttention.setTextColor(
                                ContextCompat.getColor(
                                    this@UserHomeActivity,
                                    R.color.gray_light_9
                                )
                            )
                        }

                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let {
                            showToast(message)
                        }
                    }
                }))
    }


    // Does nothing when either the id or the name is empty, for example before getUserInfo has
    // returned a name.
    private fun startConversation(userId: String, userName: String) {
        if (!ObjectUtils.isEmpty(userId) && !ObjectUtils.isEmpty(userName)) {
            val info = ChatInfo()
            info.type = 1
            info.setId(userId)
            info.setChatName(userName)//设置聊天名称
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("chatInfo", info)
            // Adds FLAG_ACTIVITY_NEW_TASK to the chat intent before starting it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent)
        }

    }
}
