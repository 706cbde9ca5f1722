/*
 * Shows one circle post in detail: its media, author, like and follow state, venue contact block
 * and a paged comment list. initViews reads the post id from the launching intent, binds two
 * RecyclerViews to backing lists and registers listeners, then initData fires the detail request
 * and the first comment page request. The detail response seeds attentionFlag, likeFlag,
 * supportNumber and mPublishUserId, which the follow, like, delete and report actions later read
 * and flip locally after a successful call. Comment paging shares pageNum and isLoadMore between
 * pull-to-refresh, load-more and event-bus triggers. Event code 9 opens the reply input for a
 * comment, event code 10 reloads comments from page 1, and a successful delete posts event code 30
 * before closing.
 */
package com.quaderen.greathealth.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.UserManagerCenter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setBoundDrawable
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.extension.visible
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.circle.CircleCommentListAdapter
import com.quaderen.greathealth.adapter.circle.detail.CircleDynamicImgListAdapter
import com.quaderen.greathealth.ui.circle.publish.InputCommentActivity
import com.quaderen.greathealth.ui.user.UserHomeActivity
import com.quaderen.greathealth.utils.ShareUtils
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.circle.CircleDetailBean
import com.quaderen.network.entity.circle.CircleListCommentBean
import com.quaderen.network.entity.circle.ReplyListBean
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.preview.ImageScaleActivity
import com.quaderen.utils.ClickHelper
import com.quaderen.utils.glideLoad
import com.quaderen.utils.glideLoadWithError
import com.quaderen.widgets.MultiStateUtils
import com.umeng.socialize.UMShareAPI
import kotlinx.android.synthetic.main.activity_circle_dynamic_detail.*

/***
 ** 描述:动态详情
 */
class DynamicDetailActivity : BaseActivity() {

    /**
     * 详情图片列表
     */
    private val mDynamicImgList = ArrayList<String>()

    // Created lazily and bound to mDynamicImgList through setNewInstance, so clearing and
    // refilling that list and then calling notifyDataSetChanged is how new images reach the
    // screen.
    private val mDynamicImgListAdapter by lazy { CircleDynamicImgListAdapter(R.layout.item_dynamic_img_list) }

    // Backing list shared with mCommentListAdapter; a refresh replaces its contents and a
    // load-more appends to it.
    private val mCommentListData = ArrayList<CircleListCommentBean>()

    private lateinit var mCommentListAdapter: CircleCommentListAdapter

    // Set by whichever trigger starts a comment request and read in that request's callbacks to
    // choose between replacing or appending, and between finishing refresh or load-more. There is
    // one flag for all requests, so the callback sees whatever value was set last.
    private var isLoadMore = false

    // Like count shown in mTvLikeNum; taken from the detail response and then changed by one
    // locally after each successful toggle instead of being fetched again.
    private var supportNumber = 0

    // Post id; empty until initViews reads it from the intent, and used in every request and in
    // the share link.
    internal var mCircleId = ""
    // Author id from the detail response; while it is empty, the author-avatar and more-button
    // clicks do nothing.
    internal var mPublishUserId = ""

    override fun getContentViewLayoutId() = R.layout.activity_circle_dynamic_detail

    override fun isBindEventBusHere() = true

    // Next comment page to request, starting at 1; reset to 1 on refresh and incremented only
    // after a page that is not the last one.
    private var pageNum = 1

    // "1" means the current user follows the author; any other value is treated as not following.
    private var attentionFlag = "0"

    // "1" means the current user has liked the post; any other value counts as not liked.
    private var likeFlag = "0"

    // Defaults used by the share action until the detail response supplies a non-empty title or
    // content.
    internal var mShareTitle = "圈子动态标题"
    internal var mShareContent = "圈子动态分享内容哈"

    override fun initViews() {

        intent?.apply {

            extras?.apply {
                // The id is taken only when the key is present; the cast expects the String that
                // start puts there.
                if (containsKey(BUNDLE_KEY_ID)) {
                    mCircleId = get(BUNDLE_KEY_ID) as String
                }
            }
        }

        mRyImgList.setHasFixedSize(true)

        // Horizontal list; together with the PagerSnapHelper below, each swipe settles on exactly
        // one image, like a pager.
        mRyImgList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // The list instance itself is handed over, so later changes to mDynamicImgList show up
        // after a notify call.
        mDynamicImgListAdapter.setNewInstance(mDynamicImgList)

        mRyImgList.adapter = mDynamicImgListAdapter

        PagerSnapHelper().attachToRecyclerView(mRyImgList)

        // The preview receives the whole image list and the tapped index, e.g. tapping the third
        // image opens the preview at position 2.
        mDynamicImgListAdapter.setOnItemClickListener { _, _, position ->

            ImageScaleActivity.startPreviewActivity(this, mDynamicImgList, position)
        }

        mCommentListAdapter = CircleCommentListAdapter(R.layout.item_dynamic_comment_list)

        // Same sharing pattern as the image list: the adapter works on mCommentListData directly.
        mCommentListAdapter.setNewInstance(mCommentListData)

        mRyCommentList.layoutManager = LinearLayoutManager(mContext)

        mRyCommentList.setHasFixedSize(true)

        mRyCommentList.adapter = mCommentListAdapter

        // The listeners touch the adapters and views set up above, so they are registered last.
        initListeners()
    }

    private fun initListeners() {

        // One lambda serves all seven views; inside it, this is the clicked view and each branch
        // compares it by identity.
        setOnClickListener(mIvLeftBack, mTvUserAttention, mTvLikeNum, mFlBottomCommentLayout, mLayerPublishUser, mIvRightMore, mIvRightShare) {

            if (this === mIvRightShare) {

                // The share link carries the post id as a query parameter.
                val url = "http://share.app.example/#/circleDetail?id=$mCircleId"

                // Title and content are whatever mShareTitle and mShareContent hold now, so
                // sharing before the detail arrives uses the defaults.
                ShareUtils.share(this@DynamicDetailActivity, "", url, mShareTitle, mShareContent)

            } else if (this === mIvLeftBack) {

                finish()

            } else if (this === mLayerPublishUser) {

                if (!ObjectUtils.isEmpty(mPublishUserId)) {

                    UserHomeActivity.start(mContext!!, mPublishUserId)
                }

            } else if (this === mTvUserAttention) {

                attentionUnAttention()

            } else if (this === mTvLikeNum) {

                // The like toggle does not run directly; it runs from the callback passed to
                // ClickHelper.onlyFirstIgnoreView for this view.
                ClickHelper.onlyFirstIgnoreView(mTvLikeNum, object : ClickHelper.Callback {
                    override fun onClick(view: View?) {

                        likeUnLike()
                    }
                })

            } else if (this === mIvRightMore) {

                if (!ObjectUtils.isEmpty(mPublishUserId)) {

                    // The more button has two roles: the author gets a delete confirmation, anyone
                    // else opens the report screen with this post id. The icon set in the detail
                    // response matches the same check.
                    if (mPublishUserId == UserManagerCenter.getUserId()) {

                        QMUIDialog.MessageDialogBuilder(mContext)
                                .apply {

                                    setTitle(R.string.dialog_title_hint)

                                    setMessage("是否删除该动态?")

                                    addAction(R.string.cancel) { dialog, _ ->

                                        dialog.dismiss()
                                    }

                                    // Only this confirm action deletes; the dialog is dismissed
                                    // before the request starts.
                                    addAction(0, R.string.hint_sure, 0) { dialog, _ ->

                                        dialog.dismiss()

                                        deleteDynamic()
                                    }

                                    create(R.style.QMUI_Dialog)

                                    show()
                                }

                    } else {

                        ReportActivity.start(this@DynamicDetailActivity, ReportActivity.REPORT_TYPE_DYNAMIC, mCircleId)
                    }
                }

            } else if (this === mFlBottomCommentLayout) {

                InputCommentActivity.start(mContext!!, mCircleId)

                // Passing 0 for both animations turns off the transition into the comment input
                // screen.
                overridePendingTransition(0, 0)
            }
        }

        // Tapping the empty or error state calls autoRefresh, which reaches onRefresh below and
        // therefore restarts at page 1.
        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {

            override fun onResult() {

                mSmartRefresh.autoRefresh()
            }
        })

        mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {

                // A refresh resets paging so that the next response replaces the list instead of
                // extending it.
                isLoadMore = false

                pageNum = 1

                getCircleCommentList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // Load-more keeps pageNum as it is, because the previous successful page has
                // already advanced it.
                isLoadMore = true

                getCircleCommentList()
            }
        })
    }

    // The two requests run independently and neither waits for the other; the comment request
    // starts from the field defaults, page 1 and not load-more.
    override fun initData() {

        getCircleDynamicDetail()

        getCircleCommentList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so UMShareAPI receives results from share targets opened through ShareUtils.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI state held for this activity after the base teardown.
        UMShareAPI.get(this).release()
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

        // Event code 9 carries either a ReplyListBean or a CircleListCommentBean; both open the
        // comment input as a reply to that item's id and reviewer name.
        if (eventCenter.eventCode == 9) {
            eventCenter.data?.run {
                when (this) {
                    is ReplyListBean -> InputCommentActivity.start(mContext!!, mCircleId, false, id, reviewerName)
                    is CircleListCommentBean -> InputCommentActivity.start(mContext!!, mCircleId, false, id, reviewerName)
                }
            }
            // Runs even when the event has no data and no screen was opened.
            overridePendingTransition(0, 0)

        } else if (eventCenter.eventCode == 10) {
            // Event code 10 hides the keyboard and reloads comments from page 1, replacing the
            // current list.
            KeyboardUtils.hideSoftInput(this)
            pageNum = 1
            isLoadMore = false
            getCircleCommentList()
        }
    }

    private fun getCircleCommentList() {

        // Requests page pageNum with a fixed page size of "10"; the disposable is registered with
        // the activity.
        addCompositeDisposable(RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getCircleCommentList(mCircleId, pageNum.toString(), "10"),
                object : BaseObserver<BaseRecordListBean<List<CircleListCommentBean>>>() {
                    override fun onSuccess(t: BaseRecordListBean<List<CircleListCommentBean>>?) {

                        t?.let {

                            // A refresh drops the old comments first, while load-more keeps them
                            // and appends.
                            if (!isLoadMore) {

                                mCommentListData.clear()
                            }

                            mCommentListData.addAll(it.records)

                            mCommentListAdapter.notifyDataSetChanged()

                            // current >= pages marks the last page: with pages 3, a response for
                            // current 3 turns on no-more-data, while current 2 moves pageNum to 3
                            // for the next load-more.
                            if (it.current >= it.pages) {

                                mSmartRefresh.setNoMoreData(true)

                            } else {

                                pageNum++
                            }

                            // Only the indicator matching the request type is finished.
                            if (isLoadMore) mSmartRefresh.finishLoadMore() else mSmartRefresh.finishRefresh()

//                            检查是否需显示空页面
                            if (mCommentListData.isEmpty()) {

                                // The empty state depends on the merged list, so an empty later
                                // page still shows content if earlier comments exist.
                                MultiStateUtils.toEmpty(msv)

                            } else {

                                MultiStateUtils.toContent(msv)
                            }
                        }
                    }

                    override fun onError(message: String?) {

                        // The empty state appears after a failed refresh, or after a failed
                        // load-more when nothing has loaded yet; a failed load-more over existing
                        // comments keeps them visible.
                        if (!isLoadMore || mCommentListData.isEmpty()) {

                            MultiStateUtils.toEmpty(msv)
                        }

                        // Both indicators are finished because this path does not check which one
                        // is running.
                        mSmartRefresh.finishLoadMore()

                        mSmartRefresh.finishRefresh()

                        showToast(message!!)
                    }
                }
        ))
    }

    private fun getCircleDynamicDetail() {

        // The loading view is hidden again in both callbacks.
        showLoading()

        // Without a location both coordinates are null, and toString() then sends the text "null".
        val latitude = App.mLatLng?.latitude

        val longitude = App.mLatLng?.longitude

        addCompositeDisposable(RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getCircleDynamicDetail(mCircleId, longitude.toString(), latitude.toString()),
                object : BaseObserver<CircleDetailBean>() {
                    override fun onSuccess(t: CircleDetailBean?) {

                        hideLoading()
                        t?.run {

                            // Header text is a fixed label followed by the comment count from the
                            // response.
                            val allComment = "全部评论·$commentNum"

                            mTvAllCommentCount.text = allComment

                            mPublishUserId = userId

//                            是否显示关注按钮 == 文字颜色 == 背景
                            if (userId == UserManagerCenter.getUserId()) {

                                mTvUserAttention.gone()
                                mIvRightMore.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.icon_dynamic_delete))
                            } else {

                                mTvUserAttention.visible()
                                mIvRightMore.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.icon_dynamic_report))
                            }
                            // Qualified with the activity, because the unqualified name inside run
                            // refers to the bean's property; the same applies to likeFlag and
                            // supportNumber below.
                            this@DynamicDetailActivity.attentionFlag = attentionFlag

                            // This check reads the bean's value, which is the same value just
                            // copied into the field.
                            if (attentionFlag == "1") {

                                mTvUserAttention.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape_attention_yes)

                                mTvUserAttention.text = getString(R.string.hint_tv_cancel_attention)

                                mTvUserAttention.setTextColor(ContextCompat.getColor(this@DynamicDetailActivity, R.color.gray_light_9))

                            } else {

                                mTvUserAttention.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape_attention)

                                mTvUserAttention.text = getString(R.string.hint_tv_attention)

                                mTvUserAttention.setTextColor(ContextCompat.getColor(this@DynamicDetailActivity, R.color.colorPrimary))
                            }

                            this@DynamicDetailActivity.likeFlag = likeFlag

                            this@DynamicDetailActivity.supportNumber = supportNumber

                            mTvLikeNum.text = supportNumber.toString()

//                            是否点赞过
                            if (likeFlag == "1") {

                                mTvLikeNum.setBoundDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.icon_home_like), null, null, 2)

                            } else {

                                mTvLikeNum.setBoundDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.icon_home_no_like), null, null, 2)
                            }

                            if (!ObjectUtils.isEmpty(userAvatar)) {
                                mIvHeadImg.glideLoadWithError(userAvatar, this@DynamicDetailActivity, R.color.black)
                            }

                            if (!ObjectUtils.isEmpty(userName)) {
                                mTvPublishUserName.text = userName
                            }

                            // resourceType "2" tells the image adapter that the media is video.
                            mDynamicImgListAdapter.isVideo = resourceType == "2"

                            // The image list is replaced only when the response has URLs;
                            // otherwise earlier contents stay.
                            if (!ObjectUtils.isEmpty(circleUrlList)) {

                                mDynamicImgList.clear()

                                mDynamicImgList.addAll(circleUrlList)

                                mDynamicImgListAdapter.notifyDataSetChanged()
                            }

                            // A non-empty title or content also replaces the share defaults used
                            // by the share button.
                            if (!ObjectUtils.isEmpty(title)) {

                                mShareTitle = title

                                mTvDynamicTitle.text = title
                            }

                            if (!ObjectUtils.isEmpty(content)) {

                                mShareContent = content

                                mTvDynamicContent.text = content
                            }

                            if (!ObjectUtils.isEmpty(createTime)) {

                                mTvPublishTime.text = createTime
                            }

//                            定位
                            if (!ObjectUtils.isEmpty(place)) {

                                mTvDynamicAddress.text = place
                            }

//                            是否显示场馆联系人
                            if (!ObjectUtils.isEmpty(relationType)) {

                                mContactLayout.visible()

                                if (!ObjectUtils.isEmpty(relationPic)) {
                                    mIvVenueImg.glideLoad(relationPic, mContext!!)
                                }

                                if (!ObjectUtils.isEmpty(relationName)) {
                                    mTvVenueName.text = relationName
                                }

                                // A missing part becomes empty, e.g. cityName "A" with no areaName
                                // gives "A/", and both missing gives "/".
                                val address = "${if (ObjectUtils.isEmpty(cityName)) "" else cityName}/${if (ObjectUtils.isEmpty(areaName)) "" else areaName}"

                                mTvVenueAddress.text = address

                                if (!ObjectUtils.isEmpty(distance)) {

                                    // The distance gets a metres suffix, e.g. 350 becomes "350米".
                                    val disTance = "$distance" + "米"

                                    mTvDistance.text = disTance
                                }

                            } else {

                                mContactLayout.gone()
                            }
                        }
                    }

                    // On failure only the loading view is hidden; mPublishUserId stays empty, so
                    // the author and more clicks do nothing.
                    override fun onError(message: String?) {

                        hideLoading()
                    }
                }
        ))
    }

    internal fun attentionUnAttention() {

        // The state is captured before the request, so on success the UI flips away from the value
        // it had at click time.
        val isAttention = attentionFlag == "1"

        showLoading()

        val map = HashMap<String, String>()

        // The body names the author as businessId with a fixed type "5"; the same call is used to
        // follow and to unfollow.
        map["businessId"] = mPublishUserId
        map["type"] = "5"

        // The map is passed to getRequestBody2Json to build the request body.
        val body = getRequestBody2Json(map)

        addCompositeDisposable(RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.attentionCommon(body),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {

                        hideLoading()

//                        取消关注
                        if (isAttention) {

                            showToast("取消关注成功")

                            attentionFlag = "0"

                            mTvUserAttention.text = getString(R.string.hint_tv_attention)

                            mTvUserAttention.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape_attention)

                            mTvUserAttention.setTextColor(ContextCompat.getColor(this@DynamicDetailActivity, R.color.colorPrimary))

//                        关注
                        } else {

                            showToast("关注成功")

                            mTvUserAttention.text = getString(R.string.hint_tv_cancel_attention)

                            attentionFlag = "1"

                            mTvUserAttention.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape_attention_yes)

                            mTvUserAttention.setTextColor(ContextCompat.getColor(this@DynamicDetailActivity, R.color.gray_light_9))
                        }
                    }

                    // On failure attentionFlag and the button keep their current state.
                    override fun onError(message: String?) {

                        hideLoading()

                        message?.run { showToast() }
                    }
                }
        ))
    }

    internal fun likeUnLike() {

        // Captured before the request; the request itself carries only the post id, so this value
        // decides which way the UI flips.
        val isLiked = likeFlag == "1"

        showLoading()

        val map = HashMap<String, String>()

        map["circleId"] = mCircleId

        val body = getRequestBody2Json(map)

        addCompositeDisposable(RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.likeUnLike(body),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {

                        hideLoading()

//                        取消点赞
                        if (isLiked) {

                            showToast("已取消点赞")

                            mTvLikeNum.setBoundDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.icon_home_no_like), null, null, 2)

                            // The count changes locally by one, e.g. 12 becomes 11 on unlike and
                            // 13 on like.
                            supportNumber--

                            mTvLikeNum.text = supportNumber.toString()

                            likeFlag = "0"

//                        点赞
                        } else {
                            showToast("点赞成功")

                            mTvLikeNum.setBoundDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.icon_home_like), null, null, 2)

                            supportNumber++

                            mTvLikeNum.text = supportNumber.toString()

                            likeFlag = "1"
                        }
                    }

                    // On failure likeFlag, the icon and the count keep their current values.
                    override fun onError(message: String?) {

                        hideLoading()

                        message?.run { showToast() }
                    }
                }
        ))
    }

    internal fun deleteDynamic() {

        showLoading()

        addCompositeDisposable(RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.deleteDynamic(mCircleId),
                object : BaseObserver<String>() {
                    // On success the activity posts event code 30 on the event bus and then
                    // finishes.
                    override fun onSuccess(t: String?) {

                        showToast("删除成功")

                        sentEventByEventBus(30)

                        finish()
                    }

                    override fun onError(message: String?) {

                        hideLoading()

                        message?.run { showToast() }

                    }
                }
        ))
    }

    companion object {

        private const val BUNDLE_KEY_ID = "ID"

        /**
         * Puts the id under BUNDLE_KEY_ID, the key initViews reads back into mCircleId.
         */
        fun start(context: Context, id: String) {

            context.startActivity(Intent(context, DynamicDetailActivity::class.java).apply {

                putExtras(Bundle().apply { putString(BUNDLE_KEY_ID, id) })
            })
        }
    }
}
