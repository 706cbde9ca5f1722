/*
 * Lists the users signed up for one match and lets the viewer follow or unfollow each of them.
 * `start` passes the match id, which `initViews` reads before wiring the RecyclerView to the
 * adapter and calling `setAllListeners`. `initData` loads the list once, and after that the empty
 * view's click is the only way to reload it. A follow toggle posts to the server and, on success,
 * flips that row's `ifAttention` in place and redraws only that row.
 */
package com.quaderen.greathealth.ui.match

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.quaderen.base.BaseActivity
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.match.MatchSignUpUserListAdapter
import com.quaderen.greathealth.ui.user.UserHomeActivity
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.mine.MatchSignUpUserList
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.activity_all_fans_list.*

class MatchSignUpUserListActivity : BaseActivity() {
    companion object {
        private const val BUNDLE_KEY_ID = "id"
        fun start(context: Context, id: String) {
            val starter = Intent(context, MatchSignUpUserListActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }

    // The adapter is given this same list instance, so `getList` changes it in place rather than
    // replacing it. Assigning a new list to the field would leave the adapter showing the old one.
    private var mListData = mutableListOf<MatchSignUpUserList>()
    private var mMatchId: String = ""
    private val mListAdapter: MatchSignUpUserListAdapter by lazy { MatchSignUpUserListAdapter(R.layout.item_user_attention) }
    override fun getContentViewLayoutId(): Int = R.layout.activity_all_fans_list


    override fun initViews() {
        intent?.also {
            it.extras?.also { bundle ->
                bundle.getString(BUNDLE_KEY_ID).also { mMatchId = it!! }
            }
        }
        mTopBar.setTitle("已报名用户")
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter

        setAllListeners()

    }

    private fun setAllListeners() {
        // The adapter reports child clicks only for ids registered here, so the follow button
        // needs this before the listener below receives its clicks.
        mListAdapter.addChildClickViewIds(R.id.mTvAttention)
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mTvAttention -> {
                    //关注
                    attentionUnAttention(position)
                }
            }
        }
        // A tap anywhere else on a row opens that user's home page with the row's `userId`.
        mListAdapter.setOnItemClickListener { _, _, position ->
            mListData[position].userId.also { UserHomeActivity.start(mContext!!, it) }
        }

        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {
            override fun onResult() {
                getList()
            }
        })

        // Both gestures are off, so the list loads only from `initData` and from the empty or
        // error view's click.
        mSmartRefresh.setEnableRefresh(false)
        mSmartRefresh.setEnableLoadMore(false)
    }

    override fun initData() {
        getList()
    }

    private fun getList() {
        showLoading()
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.getMApiService().getMatchSignUpUserList(mMatchId),
                object : BaseObserver<List<MatchSignUpUserList>>() {
                    override fun onSuccess(t: List<MatchSignUpUserList>?) {
                        hideLoading()
                        // A null body hides the loading indicator but leaves the previous rows and
                        // view state as they were.
                        t?.also {
                            // Clearing and then calling `addAll` keeps the adapter's list
                            // reference. For example, 3 old rows followed by 0 new ones leave an
                            // empty list and switch to the empty view.
                            mListData.clear()
                            mListData.addAll(it)
                            mListAdapter.notifyDataSetChanged()
                            if (mListData.isNotEmpty()) {
                                MultiStateUtils.toContent(msv)
                            } else {
                                MultiStateUtils.toEmpty(msv)
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        // Errors reuse the empty view, whose click handler set in setAllListeners
                        // reloads the list.
                        MultiStateUtils.toEmpty(msv)
                        showToast(message!!)
                    }
                }))
    }

    override fun isBindEventBusHere(): Boolean = false

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    /** 关注 or 取消关注 */
    private fun attentionUnAttention(position: Int) {
        val bean = mListData[position]
        // This is captured before the request so that `onSuccess` flips from the state the user
        // saw: "1" becomes "0", and any other value becomes "1".
        val ifAttention = bean.ifAttention == "1"
        showLoading()

        val params = HashMap<String, String>()
        params["businessId"] = bean.userId
        params["type"] = "5"

        // The same call is sent for both following and unfollowing. The params carry only the user
        // id and the type, with no direction.
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.getMApiService().attentionCommon(getRequestBody2Json(params)),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        hideLoading()
                        if (ifAttention) {
                            showToast("取消关注成功")
                            mListData[position].ifAttention = "0"
                            mListAdapter.notifyItemChanged(position)
                        } else {
                            showToast("关注成功")
                            mListData[position].ifAttention = "1"
                            mListAdapter.notifyItemChanged(position)
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        // On failure the row's `ifAttention` is left unchanged and the row is not
                        // redrawn.
                        message?.showToast()
                    }
                }))
    }
}
