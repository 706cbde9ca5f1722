/*
 * Shows a paged list of either the fans or the followed users of one user id, with
 * pull-to-refresh, load-more and a follow toggle on each row. start puts the type and user id into
 * the intent extras, initViews reads them back and wires the list, and initData fetches the first
 * page. getList picks the endpoint by type, then either replaces or appends rows in mListData,
 * which the adapter uses as its backing list. isLoadMore and pageNum are set by the refresh
 * listener before each fetch, and pageNum only moves forward after a successful response.
 */
package com.quaderen.greathealth.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.UserManagerCenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.mine.MineFansAttentionAdapter
import com.quaderen.greathealth.ui.user.UserHomeActivity
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.mine.MineAttentionBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.activity_all_fans_list.*

class MineFansAttentionActivity : BaseActivity(){

    companion object{
        private const val BUNDLE_KEY_TYPE = "type"
        private const val BUNDLE_KEY_USER_ID = "userId"
        /**
         * Any type other than TYPE_MINE_FANS loads the attention endpoint in getList, but only
         * these two values get a title in initViews.
         */
        const val TYPE_MINE_FANS = 1
        const val TYPE_MINE_ATTENTION = 2

        // 我的粉丝
        private const val URL_FANS_LIST = "/big-health/system/attention/fansList"

        // 我的关注
        private const val URL_ATTENTION_LIST = "/big-health/system/attention/myAttentionList"

        /**
         * type should be TYPE_MINE_FANS or TYPE_MINE_ATTENTION, and userId is the user whose list
         * is shown.
         */
        fun start(context: Context, type:Int, userId:String){
            val intent = Intent(context, MineFansAttentionActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_TYPE, type)
            bundle.putString(BUNDLE_KEY_USER_ID, userId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 是否是加载更多
     */
    private var isLoadMore = false

    /**
     * 当前页数
     */
    private var pageNum = 1

    /**
     * 当前的用户Id
     */
    private var mCurrentUserId: String = ""

    /**
     * 当前页面的类型
     */
    private var mCurrentType:Int = 0

    /**
     * 数据集合
     */
    private var mListData:MutableList<MineAttentionBean> = mutableListOf()

    /**
     * 列表适配器
     */
    private val mListAdapter by lazy {
        MineFansAttentionAdapter(R.layout.item_user_attention)
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_all_fans_list
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun initViews() {
        // With no extras, the type stays 0 and the user id stays empty. If extras exist but lack
        // the user id, the !! throws.
        intent?.extras?.let {
            mCurrentType = it.getInt(BUNDLE_KEY_TYPE)
            mCurrentUserId = it.getString(BUNDLE_KEY_USER_ID)!!
        }

        mTopBar.setTitle(when(mCurrentType){
            TYPE_MINE_FANS -> {
                // The "my" wording is used only when the list belongs to the signed-in user.
                if(UserManagerCenter.getUserId() == mCurrentUserId){
                    "我的粉丝"
                }else{
                    "Ta的粉丝"
                }
            }
            TYPE_MINE_ATTENTION -> {
                if(UserManagerCenter.getUserId() == mCurrentUserId){
                    "我的关注"
                }else{
                    "Ta关注的"
                }
            }
            else -> ""
        })

        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        // The adapter is given mListData itself, so the clear and addAll calls in getList change
        // the adapter's data directly, followed by one notify.
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter

        setAllListeners()
    }

    private fun setAllListeners() {
        // The child id must be registered, or taps on the follow button never reach the child
        // click listener.
        mListAdapter.addChildClickViewIds(R.id.mTvAttention)
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.mTvAttention -> {
                    attentionUnAttention(position)
                }
            }
        }

        mListAdapter.setOnItemClickListener { _, _, position ->
            val userId = mListData[position].userId
            UserHomeActivity.start(mContext!!, userId)
        }

        // Tapping the empty or error view calls autoRefresh, which goes through onRefresh and so
        // restarts from page 1.
        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener{
            override fun onResult() {
                mSmartRefresh.autoRefresh()
            }
        })

        mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting here makes the next successful response clear the old rows and start
                // again from page 1.
                isLoadMore = false
                pageNum = 1
                getList()
            }

            // pageNum already points at the next page, because the last successful response moved
            // it forward.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                getList()
            }
        })
    }

    override fun initData() {
        getList()
    }

    /**
     * 获取列表信息
     */
    private fun getList() {
        showLoading()
        val api = when(mCurrentType){
            TYPE_MINE_FANS -> URL_FANS_LIST
            else -> URL_ATTENTION_LIST
        }

        // Pages hold 10 rows, and the page number is sent as a string.
        var bean = RetrofitHelper.mApiService.getAttentionFansList(api, pageNum.toString(), "10", mCurrentUserId)

        addCompositeDisposable(RxManager.getInstance().doSubscribe(bean, object : BaseObserver<BaseRecordListBean<List<MineAttentionBean>>>(){
            override fun onSuccess(t: BaseRecordListBean<List<MineAttentionBean>>?) {
                hideLoading()
                t?.let {
                    // Old rows are cleared only once the refresh response arrives, so they stay on
                    // screen while the request is running.
                    if(!isLoadMore){
                        mListData.clear()
                    }

                    mListData.addAll(it.records)
                    mListAdapter.notifyDataSetChanged()
                    // For example, current 1 of pages 3 moves pageNum to 2 for the next load-more,
                    // while current 3 of pages 3 switches load-more off.
                    if(it.current >= it.pages){
                        mSmartRefresh.setNoMoreData(true)
                    }else{
                        pageNum ++
                    }

                    if (isLoadMore){
                        mSmartRefresh.finishLoadMore()
                    }else{
                        mSmartRefresh.finishRefresh()
                    }

                    // The empty state is chosen from the whole merged list, not from this page
                    // alone.
                    if(mListData.isNotEmpty()){
                        MultiStateUtils.toContent(msv)
                    }else{
                        MultiStateUtils.toEmpty(msv)
                    }
                }
            }

            // The empty view is shown only when no rows are loaded. Rows that are already visible
            // stay, and both finish calls stop whichever indicator is running.
            override fun onError(message: String?) {
                hideLoading()
                if(mListData.isEmpty()){
                    MultiStateUtils.toEmpty(msv)
                }
                mSmartRefresh.finishLoadMore()
                mSmartRefresh.finishRefresh()
                message?.let { showToast(it) }
            }

        }))
    }

    /**
     * 关注取消关注
     */
    private fun attentionUnAttention(position: Int){
        var bean = mListData[position]
        var flag = false
        // attentionFalg "1" means the row is already followed, so flag true means this tap
        // unfollows.
        if(bean.attentionFalg == "1"){
            // 关注
            flag = true
        }

        showLoading()
        val map: MutableMap<String, String> = hashMapOf()
        // The same request body, with the row's user id and type "5", is sent for both follow and
        // unfollow.
        map["businessId"] = bean.userId
        map["type"] = "5"
        var requestBody = getRequestBody2Json(map)
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.attentionCommon(requestBody), object : BaseObserver<String>(){
            override fun onSuccess(t: String?) {
                hideLoading()
                // On success the local flag is flipped from the state read before the call, and
                // only that row is redrawn.
                if(flag){
                    showToast("取消关注成功")
                    mListData[position].attentionFalg = "0"
                    mListAdapter.notifyItemChanged(position)
                }else{
                    showToast("关注成功")
                    mListData[position].attentionFalg = "1"
                    mListAdapter.notifyItemChanged(position)
                }
            }

            override fun onError(message: String?) {
                hideLoading()
                message?.let { com.quaderen.extension.showToast(it) }
            }
        }))
    }
}
