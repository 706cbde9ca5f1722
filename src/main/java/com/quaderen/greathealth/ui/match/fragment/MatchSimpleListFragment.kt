/*
 * Shows match entries in a vertical RecyclerView, using the fragment_home_tab_common_list layout
 * and HomeMatchListAdapter with the item_simple_match_list row. initViews connects the list to
 * mListData and, after a 200 ms delay, switches the multi-state view msv to its content state. The
 * other lifecycle hooks and the item click handler have empty bodies.
 */
package com.quaderen.greathealth.ui.match.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quaderen.base.BaseFragment
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeMatchListAdapter
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.match.MatchListBean
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

/**
 * @Description: 赛事简单布局列表
 */
@Deprecated("暂时没用到 先记住")
class MatchSimpleListFragment : BaseFragment() {

    private lateinit var mListAdapter: HomeMatchListAdapter
    // Passed to the adapter through setNewInstance, so changes made to this list are what the
    // adapter displays.
    private val mListData = mutableListOf<MatchListBean>()

    override
    // Returns false, so this fragment does not ask to be bound to the event bus.
    fun isBindEventBusHere(): Boolean = false

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun initViews() {
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)

        mListAdapter = HomeMatchListAdapter(R.layout.item_simple_match_list).apply {
            animationEnable = true
            setNewInstance(mListData)
        }
        mRyList.adapter = mListAdapter
        mListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }
        })

        mRyList.postDelayed({
            MultiStateUtils.toContent(msv)
        }, 200)
    }


    override fun initData() {
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_home_tab_common_list
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

}
